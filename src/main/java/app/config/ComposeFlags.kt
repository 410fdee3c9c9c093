/*
 * Gives flag objects a composable value getter, with collectSetting doing each read.
 */
package app.config

import androidx.compose.runtime.Composable
import app.state.collectSetting

// The flags as the offer screens read them in composition (app.state.collectSetting).

/** The flag's value in a composable. */
val BooleanConfig.value: Boolean
    /**
     * A composable getter, so it can only be read inside composition.
     */
    @Composable get() = collectSetting(this)

/** The display mode this flag holds, in a composable; null for an unlisted value. */
val RewardDisplayConfig.value: RewardDisplayMode?
    @Composable get() = collectSetting(this)

/** How the offer cards show their reward (offer_reward_amount_display). */
object LocalRewardDisplayConfig {
    // Shortcut for OFFER_REWARD_AMOUNT_DISPLAY.value, with the same null case.
    val current: RewardDisplayMode?
        @Composable get() = RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY.value
}
