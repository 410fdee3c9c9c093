package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * The url is non-null with no default, so a null or missing url fails decoding.
 */
@Serializable
data class FaceVerificationUrlResponse(
    val url: String,
)
