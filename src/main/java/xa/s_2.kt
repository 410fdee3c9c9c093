package xa

/** kotlinx.serialization's JsonNames (the alternative names of a property or enum value) under its shrunk name. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias s_2 = kotlinx.serialization.json.JsonNames
