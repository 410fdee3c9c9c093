package app.flags

import app.config.BooleanConfig

/** The feed's feature flags. */
object Feature {
    /** Whether the feed shows the bonus the user may give up (the cashout feed). */
    val AUTH: BooleanConfig = BooleanConfig.CASHOUT_FEED
}
