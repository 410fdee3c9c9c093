package ua

/** kotlinx.serialization's SerialDescriptor under its shrunk name. */
typealias g = kotlinx.serialization.descriptors.SerialDescriptor
