package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle a null message or null isDismissible.
 */
@Serializable
data class SystemMessageResponse(
    val message: String?,
    val isDismissible: Boolean?
)
