package co.garvidex.app.data.network.entity

import app.network.serializers.PopupsBatchRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * isRead has no default, so it is always encoded, even when false.
 */
@Serializable(with = PopupsBatchRequestSerializer::class)
data class PopupsBatchRequest(val isRead: Boolean) {
    /**
     * The seen-mask constructor that [PopupsBatchRequestSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        isRead: Boolean,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(isRead, seen0, 0x1, PopupsBatchRequestSerializer.descriptor),
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [PopupsBatchRequestSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: PopupsBatchRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeBooleanElement(serialDesc, 0, self.isRead)
        }
    }
}
