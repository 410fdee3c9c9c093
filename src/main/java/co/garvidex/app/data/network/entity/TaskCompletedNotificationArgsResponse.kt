package co.garvidex.app.data.network.entity

import app.network.serializers.TaskCompletedNotificationArgsResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * offerId is non-null with no default, so decoding fails if it is missing or null.
 */
@Serializable(with = TaskCompletedNotificationArgsResponseSerializer::class)
data class TaskCompletedNotificationArgsResponse(
    val offerId: String
) {
    /**
     * The seen-mask constructor that [TaskCompletedNotificationArgsResponseSerializer] decodes
     * into, as the serialization plugin writes it: bit i of [seen0] tells that element i arrived,
     * and each element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        offerId: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(offerId, seen0, 0x1, TaskCompletedNotificationArgsResponseSerializer.descriptor)!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [TaskCompletedNotificationArgsResponseSerializer]; no element has a default, so none is
         * skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: TaskCompletedNotificationArgsResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeStringElement(serialDesc, 0, self.offerId)
        }
    }
}
