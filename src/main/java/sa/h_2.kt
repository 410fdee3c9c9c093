package sa

/** kotlinx.serialization's SerializationException under its shrunk name. */
typealias h_2 = kotlinx.serialization.SerializationException
