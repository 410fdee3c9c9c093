package wa

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** kotlinx.serialization's EnumDescriptor (an enum's descriptor, its elements added one by one) under its shrunk name. */
internal typealias z_2 = kotlinx.serialization.internal.EnumDescriptor

/** addElement(name, isOptional). */
internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
