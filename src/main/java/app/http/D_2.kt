package app.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

/** Ktor's HttpRequestBuilder under its shrunk name. */
typealias D_2 = HttpRequestBuilder

/** The request's headers (R8's i). */
val HttpRequestBuilder.i: HeadersBuilder
    get() = headers
