/*
 * Holds an optional link and an optional code for a withdrawal reward.
 */
package app.rewards

data class WithdrawalRewardToken(
    val link: String?,
    val code: String?,
)
