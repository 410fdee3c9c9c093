package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Each offer list may be null as well as empty, and heroOffer may be absent.
 */
@Serializable
data class HomeFeedResponse(
    val heroOffer: OfferResponse?,
    val myOffers: List<OfferResponse>?,
    val offers: List<OfferResponse>?,
    val isFtueCompleted: Boolean?,
)
