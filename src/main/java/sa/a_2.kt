package sa

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's SerializationStrategy under its shrunk name. */
typealias a_2 = SerializationStrategy<Any?>

/** descriptor. */
fun SerializationStrategy<*>.d(): SerialDescriptor = descriptor
