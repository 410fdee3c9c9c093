package va

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The members of kotlinx.serialization's CompositeEncoder that an encoder overrides under shrunk
 * names.
 */
interface b_2 {
    /** endStructure: the structure of [descriptor] has been written. */
    fun a(descriptor: SerialDescriptor)

    /** encodeNullableSerializableElement: element [index] of [descriptor], [value] possibly null. */
    fun b(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<Any?>, value: Any?)

    /** shouldEncodeElementDefault: whether an element equal to its default is written. */
    fun c(descriptor: SerialDescriptor): Boolean
}
