/*
 * Maps one entry of the backend's withdrawal feed into the app's WithdrawalFeedItem, so the name,
 * amount and product name are never null.
 */
package app.mapper

import app.rewards.WithdrawalFeedItem
import co.garvidex.app.data.network.entity.WithdrawalFeedItemResponse

class WithdrawalFeedMapper {
    /**
     * Missing texts become empty and a missing amount zero.
     */
    fun toWithdrawalFeedItem(item: WithdrawalFeedItemResponse): WithdrawalFeedItem = WithdrawalFeedItem(
        name = item.name ?: "",
        amountCents = item.amountCents ?: 0,
        productName = item.productName ?: "",
    )
}
