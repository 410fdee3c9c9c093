package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * withdrawalId is non-null with no default, so decoding fails if it is null or absent.
 */
@Serializable
data class WithdrawalReadyNotificationArgsResponse(
    val withdrawalId: String,
)
