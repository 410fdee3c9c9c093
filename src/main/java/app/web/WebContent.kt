package app.web

/** What a web view shows: a page to load, or nothing yet. */
sealed class WebContent

/** The page at [url]. */
data class UrlWebContent(val url: String) : WebContent()

/** No page: the web view keeps what it shows. */
data object EmptyWebContent : WebContent()
