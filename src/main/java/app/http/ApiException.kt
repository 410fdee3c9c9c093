package app.http

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode

/** A request the backend answered with an error status. */
typealias ApiException = ResponseException

/** The status the backend answered with. */
val ResponseException.error: HttpStatusCode get() = response.status

fun HttpStatusCode.code(): Int = value

/** HTTP statuses the app acts on. */
object ErrorCodes {
    /** The user must sign in again (401). */
    const val PERMISSION_REQUIRED = 401
}
