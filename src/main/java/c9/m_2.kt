package c9

/** The parameter's name. */
val io.ktor.http.HeaderValueParam.a: String
    get() = name

/** The parameter's value. */
val io.ktor.http.HeaderValueParam.b: String
    get() = value
