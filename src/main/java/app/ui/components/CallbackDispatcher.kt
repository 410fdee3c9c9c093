/*
 * Routes each call to one of nine behaviours picked by kind, casting first, second and the
 * argument to whatever that branch expects, so a kind paired with the wrong objects fails with a
 * ClassCastException only when invoked. The branches handle touch-press tracking, a layout-driven
 * boolean, chained listeners, removing a posted Runnable, formatting a header parameter, analytics
 * before forwarding an Offer, emitting lazy list rows and resolving a tapped text position to a
 * t8.h_2 payload. Every branch returns Unit, except the touch branch, which returns true, and the
 * header branch, which returns a String.
 */
package app.ui.components

import Ea.U_2
import D.o
import H0.a
import androidx.compose.ui.platform.UriHandler
import M9.Q
import P0.b
import P0.d
import P0.g
import X9.c
import c9.a
import c9.b
import ga.a
import o0.a
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
import android.view.MotionEvent
import feed.OfferRowContent
import app.rewards.Offer

// One callback class shared by several call sites; kind selects the behaviour.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Stores the arguments swapped: target becomes first and source becomes second, so kind 1
     * writes target and reads source.
     */
    constructor(source: MutableState<Boolean>, target: MutableState<Boolean>) : this(1, target, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as MotionEvent
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (second as MutableState<Boolean>).value = true
                    }

                    // second is cleared only after first has run, so the pressed state stays true
                    // while the action executes.
                    MotionEvent.ACTION_UP -> {
                        (first as () -> Any?).invoke()
                        (second as MutableState<Boolean>).value = false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        (second as MutableState<Boolean>).value = false
                    }
                }
                // Every action ends here with true, including ones not handled above such as
                // ACTION_MOVE, so each event is reported as consumed.
                return true
            }

            1 -> {
                val focusState = p1 as TextLayoutResult
                (first as MutableState<Boolean>).value = focusState.d() || !((second as MutableState<Boolean>).value)
                return Unit
            }

            // first may be null and is then skipped; second is always invoked after it with the
            // same argument, and a null second throws.
            2 -> {
                (first as ((Any?) -> Any?)?)?.invoke(p1)
                (second as ((Any?) -> Any?)).invoke(p1)
                return Unit
            }

            3 -> {
                (first as kotlinx.coroutines.android.HandlerDispatcher).c.removeCallbacks(second as Runnable)
                return Unit
            }

            4 -> {
                val kv = p1 as io.ktor.http.HeaderValueParam
                val sb = StringBuilder()
                sb.append(kv.a)
                sb.append('=')
                val mode = (second as io.ktor.http.auth.HeaderValueEncoding).ordinal
                // Ordinal 0 applies c9.n_2.b only when c9.n_2.a accepts the value, 1 always
                // applies it, and 2 uses c9.b_2.e instead; for example, name a with mode 1 gives
                // a= followed by c9.n_2.b of the value.
                val piece = when (mode) {
                    0 -> if (c9.n_2.a(kv.b)) c9.n_2.b(kv.b) else kv.b
                    1 -> c9.n_2.b(kv.b)
                    2 -> c9.b_2.e(kv.b, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                sb.append(piece)
                return sb.toString()
            }

            5 -> {
                (first as kotlinx.coroutines.sync.Mutex).a(null)
                return Unit
            }

            6 -> {
                val token = p1 as Offer
                // The analytics call with three fixed string arguments and the Offer runs before
                // second receives the same Offer.
                M9.a_2.Q(first as app.analytics.Analytics, "offer_card", "feed", "keep_playing", token)
                (second as ((Any?) -> Any?)).invoke(token)
                return Unit
            }

            7 -> {
                val lvi = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keys = first as List<*>
                val size = keys.size
                val provider = U_2(4, keys, false)
                val factory = OfferRowContent(keys, second as CallbackDispatcher, 0)
                // Emits one item per key, with no key function passed; each row is built by
                // OfferRowContent from the keys and the dispatcher held in second.
                lvi.o(size, null, provider, e0.a_2(-632812321, factory, true))
                return Unit
            }

            else -> {
                val clipboard = second as UriHandler
                val text = (p1 as androidx.compose.ui.geometry.Offset).a
                val stateRef = first as t8.m_2
                // When stateRef.h holds no TextLayoutResult, no node is looked up, and the branch
                // returns Unit without calling clipboard.
                var currentNode: t8.c_2? = (stateRef.h.value as TextLayoutResult?)?.let {
                    stateRef.c(it.b.g(text), true)
                }
                // Climb to the closest node whose payload is a t8.h_2.
                while (currentNode != null) {
                    if (currentNode.h is t8.h_2) break
                    // Follows d upward; reaching null means no ancestor carries a t8.h_2, and
                    // clipboard.a is not called.
                    currentNode = currentNode.d
                }
                val result = (currentNode?.h as? t8.h_2)?.b
                if (result != null) {
                    try {
                        clipboard.a(result)
                    } catch (ex: Exception) {
                        // Exceptions from clipboard.a are printed and swallowed, so the tap
                        // handler still returns Unit.
                        ex.printStackTrace()
                    }
                }
                return Unit
            }
        }
    }
}
