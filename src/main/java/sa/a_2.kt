package sa

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/** descriptor. */
fun SerializationStrategy<*>.d(): SerialDescriptor = descriptor
