package co.garvidex.app.data.network.entity

import app.network.serializers.PopupResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

/**
 * args stays a raw JsonElement, so any JSON shape decodes regardless of type.
 */
@Serializable(with = PopupResponseSerializer::class)
data class PopupResponse(val id: String?, val type: String?, val args: JsonElement?) {
    /**
     * The seen-mask constructor that [PopupResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        type: String?,
        args: JsonElement?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0x7, PopupResponseSerializer.descriptor),
        type,
        args,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [PopupResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: PopupResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.type)
            output.encodeNullableSerializableElement(serialDesc, 2, JsonElement.serializer(), self.args)
        }
    }
}
