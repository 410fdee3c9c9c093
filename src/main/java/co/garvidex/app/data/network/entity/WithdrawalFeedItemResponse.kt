package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * amountCents counts whole cents, so 250 means 2.50; every field may be null.
 */
@Serializable
data class WithdrawalFeedItemResponse(
    val name: String?,
    val amountCents: Int?,
    val productName: String?
)
