package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle null instead of assuming true or false.
 */
@Serializable
data class SessionResponse(
    val skipAppVpnCheck: Boolean?,
    val lowQualityIP: Boolean?,
    val userId: String?,
    val isNewSignup: Boolean?,
    val tosApproved: Boolean?,
    val nextTaskPopup: String?
)
