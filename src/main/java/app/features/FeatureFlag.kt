package app.features

import app.config.BooleanConfig

/** The home screen's names for the remote flags that change how the balance is shown. */
object FeatureFlag {
    /** The balance as a coin pill with the short amount (virtual_currency: the balance in coins). */
    val COMPACT_BALANCE: BooleanConfig = BooleanConfig.VIRTUAL_CURRENCY

    /** The balance as the reward row of the redesigned screens (feed_redesign). */
    val ALTERNATIVE_BALANCE: BooleanConfig = BooleanConfig.FEED_REDESIGN
}
