/*
 * Helpers that serialization-generated classes call: one checks at construction that every
 * required field was decoded, the other builds the per-class table of child serializers.
 */
package co.garvidex.app.data.network.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The check a seen-mask constructor of the serialization plugin makes before it stores anything:
 * unless [seen0] holds every bit of [goldenMask] (the elements without a default), it throws
 * MissingFieldException naming the elements of [descriptor] that never arrived. Returns [first],
 * the constructor's first value, so that the check runs ahead of the delegation call.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T> checkSeen(first: T, seen0: Int, goldenMask: Int, descriptor: SerialDescriptor): T {
    // E.g. goldenMask 0b101, seen0 0b011: the AND is 0b001, not 0b101, so element 2 is reported
    // missing; extra bits in seen0 never matter.
    if (goldenMask != (goldenMask and seen0)) throwMissingFieldException(seen0, goldenMask, descriptor)
    return first
}

/**
 * A `$childSerializers` array laid out as the serialization plugin lays it out: one slot per
 * element, holding a serializer only for the elements in [cached] (those of a generic type, built
 * once per class); the other slots stay null, as every reader takes those elements' serializers
 * from their own objects.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> childSerializerSlots(size: Int, vararg cached: Pair<Int, KSerializer<*>>): Array<KSerializer<T>> {
    val slots = arrayOfNulls<KSerializer<*>>(size)
    // A later pair for the same index overwrites an earlier one; an index outside 0 until size
    // throws.
    for ((index, serializer) in cached) slots[index] = serializer
    return slots as Array<KSerializer<T>>
}
