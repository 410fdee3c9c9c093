package app.summary

/**
 * What giving up the bonus is about: the withdrawal minimum it removes and the bonus amount that
 * is lost, both in cents.
 */
data class BonusSummary(
    val withdrawalMinimumCents: Int,
    val bonusAmountCents: Int,
)
