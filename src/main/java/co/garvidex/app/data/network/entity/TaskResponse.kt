/*
 * Models one task entry exchanged with the network layer, with every property nullable so an
 * explicit null from the wire is accepted. Decoding goes through the internal seen-mask
 * constructor, which passes the id through checkSeen with the mask before delegating to the
 * primary constructor. Encoding goes through write$Self in the companion, which
 * TaskResponseSerializer drives. Field order matters: the constructor parameters and the write
 * indices 0 to 11 both follow the element order of TaskResponseSerializer.descriptor.
 */
package co.garvidex.app.data.network.entity

import app.network.serializers.TaskResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The custom serializer supplies the descriptor that both checkSeen and write$Self index into, so
 * its element list must keep matching these twelve properties.
 */
@Serializable(with = TaskResponseSerializer::class)
data class TaskResponse(
    val id: String?,
    val type: String?,
    val title: String?,
    val potentialRewardCents: Int?,
    val maxRepetitions: Int?,
    val completedRepetitions: Int?,
    val isCompleted: Boolean?,
    val currentRepetitionCompletionPercent: Float?,
    val orderingPriority: Int?,
    val completeUntil: String?,
    val lockedUntil: String?,
    val iapTargetCents: Int?
) {
    /**
     * The seen-mask constructor that [TaskResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        type: String?,
        title: String?,
        potentialRewardCents: Int?,
        maxRepetitions: Int?,
        completedRepetitions: Int?,
        isCompleted: Boolean?,
        currentRepetitionCompletionPercent: Float?,
        orderingPriority: Int?,
        completeUntil: String?,
        lockedUntil: String?,
        iapTargetCents: Int?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0xFFF, TaskResponseSerializer.descriptor),
        type,
        title,
        potentialRewardCents,
        maxRepetitions,
        completedRepetitions,
        isCompleted,
        currentRepetitionCompletionPercent,
        orderingPriority,
        completeUntil,
        lockedUntil,
        iapTargetCents,
    )

    /**
     * The companion carries no state, only the static writer the serializer calls.
     */
    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [TaskResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: TaskResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Each index is the element's position in the descriptor; moving a property here
            // without changing the descriptor would write its value under another element's name.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.type)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.title)
            output.encodeNullableSerializableElement(serialDesc, 3, Int.serializer(), self.potentialRewardCents)
            output.encodeNullableSerializableElement(serialDesc, 4, Int.serializer(), self.maxRepetitions)
            output.encodeNullableSerializableElement(serialDesc, 5, Int.serializer(), self.completedRepetitions)
            output.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), self.isCompleted)
            // The percent is written as given, with no clamping to any range.
            output.encodeNullableSerializableElement(
                serialDesc, 7, Float.serializer(), self.currentRepetitionCompletionPercent,
            )
            output.encodeNullableSerializableElement(serialDesc, 8, Int.serializer(), self.orderingPriority)
            output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), self.completeUntil)
            output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), self.lockedUntil)
            // Index 11 is the last element, which is why the mask 0xFFF in the constructor has
            // exactly twelve low bits set.
            output.encodeNullableSerializableElement(serialDesc, 11, Int.serializer(), self.iapTargetCents)
        }
    }
}
