package c9

import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam

/** Ktor's HeaderValue (a header item and its parameters) under its shrunk name. */
typealias l_2 = HeaderValue

/** HeaderValue(value, params), the parameters as the parser collects them. */
@Suppress("UNCHECKED_CAST")
fun l_2(value: String, params: List<*>): HeaderValue = HeaderValue(value, params as List<HeaderValueParam>)
