package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * offerId is non-null with no default, so decoding fails if it is missing or null.
 */
@Serializable
data class TaskCompletedNotificationArgsResponse(
    val offerId: String
)
