package co.garvidex.app.data.network.entity

import app.network.serializers.PopupResponseSerializer
import app.network.serializers.PopupsContainerResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * A null popups list is distinct from an empty one; callers must handle both.
 */
@Serializable(with = PopupsContainerResponseSerializer::class)
data class PopupsContainerResponse(
        val popups: List<PopupResponse>?
) {
    /**
     * The seen-mask constructor that [PopupsContainerResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        popups: List<*>?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(popups, seen0, 0x1, PopupsContainerResponseSerializer.descriptor) as List<PopupResponse>?,
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the popup list.
         */
        internal val `$childSerializers`: Array<KSerializer<List<PopupResponse>>> =
            arrayOf(ListSerializer(PopupResponseSerializer))

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [PopupsContainerResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: PopupsContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.popups)
        }
    }
}
