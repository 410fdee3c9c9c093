/*
 * Keeps a target and a state from construction and, by kind, renders one composable screen part.
 * Every kind without its own branch instead writes a coroutine context element into an array slot.
 * The secondary constructor fixes kind 11, so objects built with it always take the array path,
 * where the shared counter supplies the slot index and then advances it.
 */
package app.ui.components

import app.rewards.RewardState

import kotlinx.coroutines.flow.StateFlow

import androidx.navigation.NavBackStackEntry


import app.welcome.WelcomePage

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

import androidx.navigation.NavHostController

import app.ui.actions.ActionViews
import app.rewards.Offer
import app.ui.cards.CardViews
import app.ui.items.ItemViews
import app.ui.lists.ListViews
import androidx.compose.ui.Modifier
import app.ui.pages.PageViews
import app.ui.selection.SelectionViews
import app.ui.streams.StreamViews

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument composable content chosen by kind. p0 is the composer and p1 is an Int. Each branch
 * passes its own fixed changed-flags value, and target and state must match the branch's types or
 * ClassCastException is thrown.
 */
class TwoArgDispatcher(
    val target: Any?,
    unused: Int,
    val kind: Int,
    val state: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Target is the destination array and state counts the slots filled so far.
     */
    constructor(target: Array<CoroutineContext?>, state: Ref.IntRef) : this(target, 0, 11, state)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                // Unlike the other branches, this call puts the flags first, and its target is a
                // callback that takes one argument.
                SelectionViews.content(updateChangedFlags(49), this.target as (Any?) -> Any?, extras, this.state as Modifier)
                return Unit
            }
            1 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(1)
                StreamViews.content(this.target as StateFlow<Any?>, this.state as Modifier, extras, flags)
                return Unit
            }
            2 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(1)
                CardViews.card(this.target as Offer, this.state as Modifier, extras, flags)
                return Unit
            }
            4 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(1)
                ItemViews.row(this.target as RewardState, this.state as Modifier, extras, flags)
                return Unit
            }
            5 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(1)
                // State here is a list rather than a Modifier, and target is the navigation
                // controller.
                ListViews.list(this.target as NavHostController, this.state as List<Any?>, extras, flags)
                return Unit
            }
            7 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(49)
                PageViews.page(this.target as WelcomePage, this.state as Modifier, extras, flags)
                return Unit
            }
            9 -> {
                val extras = (p0 as Composer)
                val language = p1 as Int
                val flags = updateChangedFlags(1)
                // Target and state are both no-argument callbacks.
                ActionViews.buttons(this.target as () -> Unit, this.state as () -> Unit, extras, flags)
                return Unit
            }
            else -> {
                // Collects each context element into the next free array slot
                val attributeKey = (p0 as Unit)
                // The arguments match a fold over a CoroutineContext with a Unit accumulator, with
                // p1 as each element in turn.
                val value = p1 as CoroutineContext.Element
                val k = this.target as Array<CoroutineContext?>
                // Uses a post-increment: when the count is 0 the element goes to slot 0 and the
                // count becomes 1. More elements than the array has slots throws
                // ArrayIndexOutOfBoundsException.
                val count = (this.state as Ref.IntRef).element++
                k[count] = value
                return Unit
            }
        }
    }
}
