/*
 * Holds a nullable reward link and code, serialized by the plugin-generated serializer.
 */
package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalRewardTokenResponse(
    val link: String?,
    val code: String?
)
