package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so an error body may carry only a message, only a code, or neither.
 */
@Serializable
data class ErrorResponse(
    val errorMessage: String?,
    val errorCode: String?,
)
