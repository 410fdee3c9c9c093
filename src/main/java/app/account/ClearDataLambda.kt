package app.account

/**
 * Reloads the profile, rewards and withdrawals into the view model's state.
 */
class ClearDataLambda(
    private val source: AccountViewModel,
) {
    /**
     * Fetches run one after another, and a throwing fetch stops the rest, leaving later state as
     * it was.
     */
    suspend operator fun invoke() {
        source.profile.value = source.profileApi.fetchProfile()
        source.rewards.value = source.rewardsApi.fetchRewards()
        source.withdrawals.value = source.rewardsApi.fetchWithdrawals()
    }
}
