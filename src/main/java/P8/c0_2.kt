package P8

/** Ktor's ResponseException (io.ktor.client.plugins) under its shrunk name. */
typealias c0_2 = io.ktor.client.plugins.ResponseException
