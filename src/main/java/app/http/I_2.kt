package app.http

import io.ktor.http.URLProtocol
import io.ktor.http.Url

/** Ktor's Url under its shrunk name. */
typealias I_2 = Url

/** The whole URL as it was given (urlString, private there; toString() returns it). */
val Url.f: String
    get() = toString()

/** protocol. */
val Url.h: URLProtocol
    get() = protocol

/** The protocol's name. */
val URLProtocol.a: String
    get() = name
