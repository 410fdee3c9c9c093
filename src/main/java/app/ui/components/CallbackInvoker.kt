/*
 * Wraps a single callback and, by kind, either builds a rating RiveView whose clicks report a
 * rating to the callback or forwards the argument to the callback. The forwarding kinds return
 * Unit and drop whatever the callback returned.
 */
package app.ui.components

import co.garvidex.app.R

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope

import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

class CallbackInvoker(val kind: Int, val callback: (Any?) -> Any?) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val context = (p0 as Context)
                // Loads the cat_rating animation with the "State Machine 1" state machine, filling
                // the view and centered. Each click reads the current rating through
                // RatingClickListener and hands it to the callback.
                return RiveView(context).apply {
                    setRiveResource(
                        resId = R.raw.cat_rating,
                        stateMachineName = "State Machine 1",
                        fit = Fit.FILL,
                        alignment = Alignment.CENTER
                    )
                    setOnClickListener(RatingClickListener(callback, this))
                }
            }
            1 -> {
                val event = (p0 as LazyListScope)
                callback.invoke(event)
                return Unit
            }
            // Kinds 2, 3 and the default behave the same. Each needs a String argument, or the
            // cast throws.
            2 -> {
                val language = (p0 as String)
                callback.invoke(language)
                return Unit
            }
            3 -> {
                val language = (p0 as String)
                callback.invoke(language)
                return Unit
            }
            else -> {
                val language = (p0 as String)
                callback.invoke(language)
                return Unit
            }
        }
    }
}
