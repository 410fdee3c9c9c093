package Q2

import io.ktor.util.StringValuesBuilder

/** appendAll(name, values). */
fun StringValuesBuilder.i(name: String, values: List<String>) = appendAll(name, values)
