package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a request can carry only one value.
 */
@Serializable
data class UpdateProfileRequest(
    val birthDate : String?,
    val gender : String?
)
