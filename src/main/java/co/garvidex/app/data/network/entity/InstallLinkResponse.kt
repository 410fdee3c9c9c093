package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * The link is non-null with no default, so a null or missing link fails decoding.
 */
@Serializable
data class InstallLinkResponse(
    val link: String,
)
