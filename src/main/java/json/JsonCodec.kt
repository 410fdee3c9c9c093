package json

/** kotlinx.serialization's Json. */
typealias JsonCodec = kotlinx.serialization.json.Json
