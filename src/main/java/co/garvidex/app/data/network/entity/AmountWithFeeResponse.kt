package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Amounts are whole cents in Int, capping values at 2,147,483,647 cents (21,474,836.47).
 */
@Serializable
data class AmountWithFeeResponse(
    val amountCents: Int?,
    val feeCents: Int?,
)
