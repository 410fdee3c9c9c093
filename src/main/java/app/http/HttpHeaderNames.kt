package app.http

import io.ktor.http.HttpHeaders

/** Ktor's HttpHeaders (the header names). */
typealias HttpHeaderNames = HttpHeaders

/**
 * The header names themselves; ConfigurationBlock case 11 reads them where R8 left only the load of
 * HttpHeaders, whose Content-Type it then uses as a literal.
 */
val HttpHeaders.names: HttpHeaders
    get() = this
