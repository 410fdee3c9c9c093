package app.http

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Ktor's URL parsing (URLParserKt). */
object UrlParser {
    /** urlBuilder.takeFrom(url): the parts of [url] replace those of [builder]. */
    @JvmStatic
    fun takeFrom(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
