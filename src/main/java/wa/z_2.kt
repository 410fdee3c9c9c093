package wa

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** addElement(name, isOptional). */
internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
