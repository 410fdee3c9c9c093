package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null in any of them decodes without failing.
 */
@Serializable
data class WithdrawalProductResponse(
    val id: String?,
    val title: String?,
    val logoImageId: String?,
    val colorHex: String?,
    val amounts: List<AmountWithFeeResponse>?,
)
