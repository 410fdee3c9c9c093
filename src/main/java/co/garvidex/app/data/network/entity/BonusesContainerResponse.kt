package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * The bonus may be null, so callers must handle a response that carries no bonus.
 */
@Serializable
data class BonusesContainerResponse(
    val bonus: BonusResponse?,
)
