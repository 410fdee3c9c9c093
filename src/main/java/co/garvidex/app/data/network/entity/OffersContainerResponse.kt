package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both keys must be present, but either may be null, including offers.
 */
@Serializable
data class OffersContainerResponse(val offers: List<OfferResponse>?, val isFtueCompleted: Boolean?)
