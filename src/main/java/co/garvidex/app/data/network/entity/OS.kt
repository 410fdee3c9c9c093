package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are non-null, so a JSON null for either fails decoding.
 */
@Serializable
data class OS(
    val name: String,
    val version: String
)
