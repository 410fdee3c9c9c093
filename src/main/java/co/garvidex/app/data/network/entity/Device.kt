package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Neither field is nullable or has a default, so both must always be present when decoding.
 */
@Serializable
data class Device (
    val manufacturer: String,
    val model: String,
)
