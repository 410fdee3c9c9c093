package wa

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its shrunk name. */
internal typealias e0_2 = PluginGeneratedSerialDescriptor

/** The element names, by index. */
internal val PluginGeneratedSerialDescriptor.e: List<String>
    get() = List(elementsCount) { getElementName(it) }
