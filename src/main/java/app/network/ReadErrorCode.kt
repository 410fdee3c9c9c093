package app.network

import co.garvidex.app.data.network.entity.ErrorResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException

/**
 * The error code of the backend's error body, or null when the body has none or isn't one.
 */
suspend fun ResponseException.readErrorCode(): String? =
    runCatching { response.body<ErrorResponse>().errorCode }.getOrNull()
