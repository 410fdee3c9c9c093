package c9

import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

/** Ktor's header value quoting (HeaderValueWithParametersKt) under its shrunk name. */
object n_2 {
    /** Whether [value] must be quoted to stand in a header (Ktor's needQuotes). */
    @JvmStatic
    fun a(value: String): Boolean = value.escapeIfNeeded() != value

    /** [value] quoted, its quotes and backslashes escaped. */
    @JvmStatic
    fun b(value: String): String = value.quote()
}
