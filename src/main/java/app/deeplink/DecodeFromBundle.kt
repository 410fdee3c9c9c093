/*
 * Rebuilds a typed route from a Bundle by copying each serializer element into a JsonObject, then
 * decoding that with the default Json.
 */
package app.deeplink

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The route [serializer] describes, read from a back stack entry's [args]; an argument missing
 * there is taken from [defaults] (the destination's declared default values). Routes hold only
 * strings, numbers and booleans.
 */
fun <T> decodeFromBundle(serializer: KSerializer<T>, args: Bundle, defaults: Map<String, Any?>): T {
    val descriptor = serializer.descriptor
    val values = (0 until descriptor.elementsCount).mapNotNull { index ->
        val name = descriptor.getElementName(index)
        @Suppress("DEPRECATION")
        val value = (if (args.containsKey(name)) args.get(name) else defaults[name]) ?: return@mapNotNull null
        name to when (value) {
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }.toMap()
    return Json.decodeFromJsonElement(serializer, JsonObject(values))
}
