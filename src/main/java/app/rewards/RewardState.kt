package app.rewards

/**
 * The feed's rewards header: the balance ([points]) against the withdrawal minimum ([color]) while
 * it is not reached ([showPoints]), and the number ([count]) and total reward ([price], in cents)
 * of the offers shown. [showToast] is the FTUE-completed flag the badge row shows on.
 */
data class RewardState(
    val points: Int,
    val count: Int,
    val price: Int,
    val showPoints: Boolean,
    val color: Int,
    val showToast: Boolean,
)
