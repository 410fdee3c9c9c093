/*
 * Exposes RewardRow as a plain function taking the caller's composer. The stored lambda goes
 * through compiledComposable and is invoked with the reward, the modifier, the composer and 0.
 */
package app.ui.items

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.rewards.RewardState
import app.offers.RewardRow

/** The offer's reward row (app.offers.RewardRow) in compiled form, as TwoArgDispatcher's kind 4 names it. */
object ItemViews {
    /** RewardRow(reward, modifier), called with the caller's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun row(reward: RewardState, modifier: Modifier, composer: Composer, changed: Int) =
        compiledComposable<(RewardState, Modifier, Composer, Int) -> Unit>(rowOf)(reward, modifier, composer, 0)

    /**
     * Stored once, so every call shares this lambda.
     */
    private val rowOf: @Composable (RewardState, Modifier) -> Unit = { reward, modifier -> RewardRow(reward, modifier) }
}
