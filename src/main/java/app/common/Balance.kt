/*
 * Wraps UiHelper's reward text and amount row as ordinary composables. Each one passes
 * currentComposer itself, because UiHelper's functions take the composer as a parameter, and the
 * virtual currency flag read inside UiHelper picks points or price.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui3.UiHelper

/** The balance [amount] as points or a price, per the virtual currency flag (UiHelper.rewardText). */
@Composable
fun formatBalance(amount: Int): String = UiHelper.rewardText(amount, currentComposer)

/** The balance [amount] as compact points or a price, per the virtual currency flag (UiHelper.compactRewardText). */
@Composable
fun formatBalanceShort(amount: Int): String = UiHelper.compactRewardText(amount, currentComposer)

/** The balance [amount] as a row of the coin and points, or the cash icon and price (UiHelper.rewardAmountRow). */
@Composable
fun AlternativeBalanceLabel(amount: Int, modifier: Modifier = Modifier) {
    UiHelper.rewardAmountRow(amount, 0, currentComposer, modifier)
}
