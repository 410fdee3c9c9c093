/*
 * Models an HTTP authentication header value as a scheme name plus a rendering that a subclass
 * supplies. It also writes a single parameter as name=value in one of Ktor's three encodings.
 */
package auth.header

import app.http.HeaderValueParam
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

/** Ktor's auth-header encodings. */
typealias HeaderEncoding = io.ktor.http.auth.HeaderValueEncoding

/** An Authorization / WWW-Authenticate header value: its scheme [name] and its rendering. */
abstract class HttpAuthHeader(val name: String) {
    abstract fun render(): String

    /**
     * Because toString returns the rendering, string templates and logging print the header text
     * itself.
     */
    override fun toString(): String = render()
}

/** RFC 7235 token68. */
internal val token68Pattern = "[a-zA-Z0-9\\-._~+/]+=*".toRegex()

/**
 * The when covers all three encodings without an else branch; for example QUOTED_ALWAYS turns the
 * value x into name="x".
 */
internal fun HeaderValueParam.toHeaderString(encoding: HeaderEncoding): String = "$name=" + when (encoding) {
    HeaderEncoding.QUOTED_WHEN_REQUIRED -> value.escapeIfNeeded()
    HeaderEncoding.QUOTED_ALWAYS -> value.quote()
    HeaderEncoding.URI_ENCODE -> value.encodeURLParameter()
}
