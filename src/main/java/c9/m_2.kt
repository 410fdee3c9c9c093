package c9

/** Ktor's HeaderValueParam under its shrunk name. */
typealias m_2 = io.ktor.http.HeaderValueParam

/** The parameter's name. */
val io.ktor.http.HeaderValueParam.a: String
    get() = name

/** The parameter's value. */
val io.ktor.http.HeaderValueParam.b: String
    get() = value
