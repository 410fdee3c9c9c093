package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * The amount is whole cents, so 1050 stands for 10.50 of the currency.
 */
@Serializable
data class WithdrawalRequest(
    val productId: String,
    val amountCents: Int,
)
