/*
 * Copies a withdrawal token response's link and code into the app's WithdrawalRewardToken
 * unchanged.
 */
package app.mapper

import app.rewards.WithdrawalRewardToken
import co.garvidex.app.data.network.entity.WithdrawalRewardTokenResponse

class RewardTokenMapper {
    fun toWithdrawalRewardToken(token: WithdrawalRewardTokenResponse): WithdrawalRewardToken =
        WithdrawalRewardToken(link = token.link, code = token.code)
}
