package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * The list itself is nullable; callers should handle null as well as an empty feed.
 */
@Serializable
data class WithdrawalFeedContainerResponse(
    val withdrawals : List<WithdrawalFeedItemResponse>?
)
