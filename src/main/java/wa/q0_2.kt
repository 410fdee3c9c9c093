package wa

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** descriptor. */
internal val StringSerializer.b: SerialDescriptor
    get() = descriptor
