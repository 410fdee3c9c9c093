/*
 * Carries the next-task popup payload (offer and task ids, names, banner image id and two integer
 * rewards) to and from the wire format through NextTaskPopupResponseSerializer. Decoding goes
 * through the seen-mask constructor, which passes offerId through checkSeen and the other seven
 * values straight on. Encoding goes through the companion's write function, which emits the eight
 * elements in index order.
 */
package co.garvidex.app.data.network.entity

import app.network.serializers.NextTaskPopupResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Every property is nullable, so an element decoded as null still builds the object. The mask 0xFF
 * given to checkSeen has one bit for each of the eight elements, indices 0 to 7.
 */
@Serializable(with = NextTaskPopupResponseSerializer::class)
data class NextTaskPopupResponse(
    val offerId: String?,
    val offerName: String?,
    val packageName: String?,
    val bannerImageId: String?,
    val taskId: String?,
    val taskName: String?,
    val taskReward: Int?,
    val totalReward: Int?
) {
    /**
     * The seen-mask constructor that [NextTaskPopupResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        offerId: String?,
        offerName: String?,
        packageName: String?,
        bannerImageId: String?,
        taskId: String?,
        taskName: String?,
        taskReward: Int?,
        totalReward: Int?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(offerId, seen0, 0xFF, NextTaskPopupResponseSerializer.descriptor),
        offerName,
        packageName,
        bannerImageId,
        taskId,
        taskName,
        taskReward,
        totalReward,
    )

    /**
     * Indices written here must match the element order of
     * NextTaskPopupResponseSerializer.descriptor, because that order also sets the seen0 bits on
     * decode.
     */
    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [NextTaskPopupResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: NextTaskPopupResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            // A null offerId still goes through the nullable element call, so this method does not
            // leave it out itself.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.offerId)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.offerName)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.packageName)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.bannerImageId)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.taskId)
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.taskName)
            // Indices 6 and 7 switch to the Int serializer for the two rewards.
            output.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), self.taskReward)
            output.encodeNullableSerializableElement(serialDesc, 7, Int.serializer(), self.totalReward)
        }
    }
}
