package M8

import io.ktor.http.HttpHeaders

/** Ktor's engine utilities (io.ktor.client.engine UtilsKt) under their shrunk name. */
object m_2 {
    /**
     * The headers whose values are sent one by one rather than joined (DecoratedHeaders, private
     * to Ktor): dates, whose values contain commas.
     */
    @JvmField
    val a: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
