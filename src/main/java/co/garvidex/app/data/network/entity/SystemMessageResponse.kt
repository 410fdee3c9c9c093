package co.garvidex.app.data.network.entity

import app.network.serializers.SystemMessageResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields are nullable, so callers must handle a null message or null isDismissible.
 */
@Serializable(with = SystemMessageResponseSerializer::class)
data class SystemMessageResponse(
    val message: String?,
    val isDismissible: Boolean?
) {
    /**
     * The seen-mask constructor that [SystemMessageResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        message: String?,
        isDismissible: Boolean?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(message, seen0, 0x3, SystemMessageResponseSerializer.descriptor),
        isDismissible,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [SystemMessageResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: SystemMessageResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.message)
            output.encodeNullableSerializableElement(serialDesc, 1, Boolean.serializer(), self.isDismissible)
        }
    }
}
