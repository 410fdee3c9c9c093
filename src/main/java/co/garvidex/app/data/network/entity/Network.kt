package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so either may be null in the payload.
 */
@Serializable
data class Network(
    val simCarrier: String?,
    val networkOperator: String?
)
