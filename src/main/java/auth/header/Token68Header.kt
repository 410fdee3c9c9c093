/*
 * Models an auth header of a scheme name and one token68 blob, checked when built and rendered as
 * the name, a space and the blob.
 */
package auth.header

import java.util.Locale
import io.ktor.http.parsing.ParseException

 class Token68Header(name: String, val blob: String) : HttpAuthHeader(name) {
    init {
        require(token68Pattern.matches(blob)){
            throw ParseException("Invalid blob value: it should be token68")
        }
    }

    override fun render() = "$name $blob"

    override fun equals(other: Any?) = other is Token68Header && other.name.equals(
        name,
        true
    ) && other.blob.equals(blob, true)

    /**
     * Lowercased with Locale.ROOT to agree with equals, which ignores case in both name and blob.
     */
    override fun hashCode(): Int =
        listOf(name.lowercase(Locale.ROOT), blob.lowercase(Locale.ROOT)).hashCode()
}
