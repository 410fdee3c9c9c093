package wa

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** kotlinx.serialization's String serializer under its shrunk name. */
internal typealias q0_2 = StringSerializer

/** descriptor. */
internal val StringSerializer.b: SerialDescriptor
    get() = descriptor
