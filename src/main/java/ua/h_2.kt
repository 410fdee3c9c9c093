package ua

import kotlinx.serialization.descriptors.SerialDescriptor

/** The element names, by index (elementNames). */
val SerialDescriptor.f: List<String>
    get() = List(elementsCount) { getElementName(it) }

/** The element descriptors, by index (elementDescriptors). */
val SerialDescriptor.g_2: List<SerialDescriptor>
    get() = List(elementsCount) { getElementDescriptor(it) }

/** serialName. */
fun SerialDescriptor.b(): String = serialName
