package d9

/** Ktor's HeaderValueEncoding (how an auth header's parameter values are written) under its shrunk name. */
typealias a_2 = io.ktor.http.auth.HeaderValueEncoding
