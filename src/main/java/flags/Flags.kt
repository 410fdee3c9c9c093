package flags

import app.config.BooleanConfig

/** The feature flags the auth screen family reads (through the app's DataStore). */
object Flags {
    /** Facebook sign-in is offered. */
    @JvmField
    val secondaryOptionEnabled: BooleanConfig = BooleanConfig.FACEBOOK_AUTH

    /** The claim button shows the coins icon: rewards are shown as points. */
    @JvmField
    val signInStyle: BooleanConfig = BooleanConfig.VIRTUAL_CURRENCY
}
