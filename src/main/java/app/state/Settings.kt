package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.config.BooleanConfig
import app.config.RewardDisplayConfig
import app.config.RewardDisplayMode
import c7.u0_2

/** The value of the flag [config] in a composable: the app's DataStore read once per composition (c7.u0_2.r). */
@Composable
fun collectSetting(config: BooleanConfig): Boolean = u0_2.r(config, currentComposer) as Boolean

/** How offers show their reward ([RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY]); null for an unlisted value. */
@Composable
fun collectSetting(config: RewardDisplayConfig): RewardDisplayMode? = u0_2.r(config, currentComposer) as RewardDisplayMode?
