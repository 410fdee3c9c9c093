package sa

/** kotlinx.serialization's JsonException (a SerializationException of the JSON format) under its shrunk name. */
internal typealias j_2 = kotlinx.serialization.json.internal.JsonException
