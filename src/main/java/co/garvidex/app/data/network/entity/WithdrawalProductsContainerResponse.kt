package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * A null list and an empty list decode differently, so callers must handle both.
 */
@Serializable
data class WithdrawalProductsContainerResponse(
    val withdrawalProducts: List<WithdrawalProductResponse>?,
)
