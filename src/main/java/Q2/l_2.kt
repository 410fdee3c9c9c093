package Q2

import io.ktor.util.StringValuesBuilder

/** Ktor's StringValuesBuilder (headers, parameters) under its shrunk name. */
typealias l_2 = StringValuesBuilder

/** appendAll(name, values). */
fun StringValuesBuilder.i(name: String, values: List<String>) = appendAll(name, values)
