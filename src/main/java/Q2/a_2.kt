package Q2

import app.config.BooleanConfig

/** The feature flags the shared composables read (through c7.u0_2.r), under their shrunk name. */
object a_2 {
    /** Whether rewards show as points (virtual currency) instead of dollars. */
    @JvmField
    val u: BooleanConfig = BooleanConfig.VIRTUAL_CURRENCY
}
