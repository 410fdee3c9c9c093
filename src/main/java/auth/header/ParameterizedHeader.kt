/*
 * Models an HTTP auth header made of a scheme name and a list of parameters, rendered with the
 * given encoding. Parameter names are checked when the header is built, and equality ignores case
 * in the name only.
 */
package auth.header

import app.http.HeaderValueParam
import java.util.Locale
import io.ktor.http.parsing.ParseException

class ParameterizedHeader(
    name: String,
    val parameters: List<HeaderValueParam>,
    val encoding: HeaderEncoding
) : HttpAuthHeader(name) {
    init {
        // check tokens
        for (parameter in parameters) {
            // The lambda throws ParseException itself, so callers get that rather than
            // IllegalArgumentException.
            require(token68Pattern.matches(parameter.name)) {
                throw ParseException("Parameter name should be a token")
            }
        }
    }

    /**
     * Renders the name, a space, then the parameters joined by ", ", each encoded by
     * toHeaderString; with no parameters only the name is sent.
     */
    override fun render(): String {
        if (parameters.isEmpty()) {
            return name
        }

        return "$name ${parameters.joinToString(", ") { it.toHeaderString(encoding) }}"
    }

    override fun equals(other: Any?) = other is ParameterizedHeader &&
            other.name.equals(name, ignoreCase = true) && other.parameters == parameters

    override fun hashCode(): Int = listOf(name.lowercase(Locale.ROOT), parameters).hashCode()
}
