package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
@Serializable
data class ProfileResponse (
        val id: String?,
        val displayName: String?,
        val email: String?,
        val gender: String?,
        val birthdate: String?
)
