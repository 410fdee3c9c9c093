package N8

/** Ktor's HttpClientEngine (closed once the client that manages it is done) under its shrunk name. */
typealias f_2 = io.ktor.client.engine.HttpClientEngine
