package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * createdAt and status stay raw strings here; nothing in this class parses them.
 */
@Serializable
data class WithdrawalResponse(
    val id: String?,
    val createdAt: String?,
    val amountCents: Int?,
    val status: String?,
    val productName: String?,
    val logoImageId: String?,
    val colorHex: String?
)
