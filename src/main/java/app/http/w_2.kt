package app.http

import io.ktor.http.HttpMethod

/** Ktor's HttpMethod constants under their shrunk names (b GET, c POST, d PUT, e PATCH). */
object w_2 {
    @JvmStatic
    val c: HttpMethod get() = HttpMethod.Post

    @JvmStatic
    val e: HttpMethod get() = HttpMethod.Patch
}
