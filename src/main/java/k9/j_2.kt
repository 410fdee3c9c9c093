package k9

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** computeIfAbsent(key, block). */
@Suppress("UNCHECKED_CAST")
fun Attributes.a(key: AttributeKey<*>, block: () -> Any?): Any = computeIfAbsent(key as AttributeKey<Any>) { block()!! }

/** put(key, value). */
@Suppress("UNCHECKED_CAST")
fun Attributes.f(key: AttributeKey<*>, value: Any) = put(key as AttributeKey<Any>, value)
