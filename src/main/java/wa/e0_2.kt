package wa

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The element names, by index. */
internal val PluginGeneratedSerialDescriptor.e: List<String>
    get() = List(elementsCount) { getElementName(it) }
