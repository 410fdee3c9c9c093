package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so a null isGivenUp means neither given up nor kept; createdAt stays an
 * unparsed string.
 */
@Serializable
data class BonusResponse(
    val id: String?,
    val createdAt: String?,
    val amountCents: Int?,
    val isGivenUp: Boolean?,
)
