package parsing

/** Ktor's header parse error. */
typealias HeaderFormatException = io.ktor.http.parsing.ParseException
