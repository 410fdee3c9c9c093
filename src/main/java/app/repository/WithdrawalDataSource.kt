/*
 * Suspend lookups for withdrawals: one withdrawal, reward token or product by id, or the whole
 * feed or product list.
 */
package app.repository

import app.rewards.Withdrawal
import app.rewards.WithdrawalFeedItem
import app.rewards.WithdrawalProduct
import app.rewards.WithdrawalRewardToken

/**
 * The user's withdrawals and what can be withdrawn.
 */
interface WithdrawalDataSource {
    suspend fun fetchWithdrawal(id: String): Withdrawal

    suspend fun fetchRewardToken(id: String): WithdrawalRewardToken

    suspend fun fetchWithdrawalFeed(): List<WithdrawalFeedItem>

    suspend fun fetchWithdrawalProduct(id: String): WithdrawalProduct

    /**
     * Returns every product, where fetchWithdrawalProduct returns one by its id.
     */
    suspend fun fetchWithdrawalProducts(): List<WithdrawalProduct>
}
