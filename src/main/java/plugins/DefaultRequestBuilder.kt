package plugins

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.StringValuesBuilderImpl

/** HeadersBuilder.validateValue (protected there): a header value must be a legal one. */
fun HeadersBuilder.validateValue(value: String) = HttpHeaders.checkHeaderValue(value)

/** The value list of header [name], created empty when missing (ensureListForKey, private to Ktor). */
@Suppress("UNCHECKED_CAST")
fun HeadersBuilder.ensureListForKey(name: String): MutableList<String> =
    StringValuesBuilderImpl::class.java.getDeclaredMethod("ensureListForKey", String::class.java)
        .apply { isAccessible = true }
        .invoke(this, name) as MutableList<String>
