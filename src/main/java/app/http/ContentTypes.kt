package app.http

import io.ktor.http.ContentType

/** Ktor's ContentType.Application (the application/... media types). */
typealias ContentTypes = ContentType.Application

/** application/json. */
val ContentType.Application.json: ContentType
    get() = Json
