package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * amountCents counts whole cents; withdrawableAt is kept as an unparsed string.
 */
@Serializable
data class RewardResponse (
        val offerId: String?,
        val amountCents: Int?,
        val withdrawableAt: String?,
        val offerTitle: String?,
        val iconImageId: String?
)
