package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle partial popup data.
 */
@Serializable
data class NextTaskPopupResponse(
    val offerId: String?,
    val offerName: String?,
    val packageName: String?,
    val bannerImageId: String?,
    val taskId: String?,
    val taskName: String?,
    val taskReward: Int?,
    val totalReward: Int?
)
