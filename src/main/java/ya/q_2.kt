package ya

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy

/** kotlinx.serialization's JSON names helpers (JsonNamesMapKt) under their shrunk name. */
object q_2 {
    /** The naming strategy [json] applies to the elements of [descriptor]; null for enums or when none is set (namingStrategy). */
    @JvmStatic
    fun o(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = descriptor.namingStrategy(json)
}
