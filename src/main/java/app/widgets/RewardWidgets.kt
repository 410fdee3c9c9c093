/*
 * Provides composable and plain wrappers over UiHelper's reward badge, bill-tier icon and price
 * formatter. The two composables pass the current composer explicitly.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui3.UiHelper

/**
 * An offer's reward as a badge (UiHelper.rewardBadge): compact points with the coin, or the price;
 * with [wholeDollars] the price is rounded to whole dollars.
 */
@Composable
fun RewardAmount(amount: Int, wholeDollars: Boolean, modifier: Modifier = Modifier) {
    UiHelper.rewardBadge(amount, wholeDollars, modifier, currentComposer, 0, 0)
}

/** An offer's reward as its tier of bills (UiHelper.tierIcon). */
@Composable
fun RewardBills(amount: Int, modifier: Modifier.Companion?) {
    // modifier is typed Modifier.Companion?, so only the bare Modifier or null can be passed.
    UiHelper.tierIcon(amount, modifier, currentComposer, 0)
}

/** The price of [cents] (UiHelper.formatPrice). */
fun formatReward(cents: Int): String = UiHelper.formatPrice(cents)
