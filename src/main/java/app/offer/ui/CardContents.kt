/*
 * Draws offer card content inside a ConstraintLayout by running the shared CardContentComposable
 * with a kind number. The wide card and a started offer's tile each pass their own kind and
 * actions.
 */
package app.offer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.rewards.Offer

/**
 * The wide offer card's content in this ConstraintLayout: the cover, the reward, the title and the
 * download tier ([CardContentComposable] kind 0). [onContinue] is the card's continue action.
 */
@Composable
internal fun ConstraintLayoutScope.CardContentComposable(offer: Offer, onContinue: () -> Unit) {
    // With neverEqualPolicy, every write counts as a change, even a write of Unit. The state is
    // remembered so it lasts across recompositions and can be handed to the content builder.
    val contentState = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    CardContentComposable(contentState, this, onContinue, offer, 0)()
}

/** A started offer's tile content in this ConstraintLayout: its icon, reward, next task and progress (kind 1). */
@Composable
fun ConstraintLayoutScope.OfferItemContent(offer: Offer) {
    val contentState = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The tile has no continue action, so an empty lambda fills that slot.
    CardContentComposable(contentState, this, {}, offer, 1)()
}

/** The share of the offer's tasks done, 0 to 1. */
internal fun Offer.progressFraction(): Float = progress
