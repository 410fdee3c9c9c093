package co.garvidex.app.data.network.entity

import app.network.serializers.AmountWithFeeResponseSerializer
import app.network.serializers.WithdrawalProductResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Every field is nullable, so a JSON null in any of them decodes without failing.
 */
@Serializable(with = WithdrawalProductResponseSerializer::class)
data class WithdrawalProductResponse(
    val id: String?,
    val title: String?,
    val logoImageId: String?,
    val colorHex: String?,
    val amounts: List<AmountWithFeeResponse>?,
) {
    /**
     * The seen-mask constructor that [WithdrawalProductResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        title: String?,
        logoImageId: String?,
        colorHex: String?,
        amounts: List<AmountWithFeeResponse>?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0x1F, WithdrawalProductResponseSerializer.descriptor),
        title,
        logoImageId,
        colorHex,
        amounts,
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the amounts (element 4). Elements
         * with a serializer object of their own leave their slot empty.
         */
        internal val `$childSerializers`: Array<KSerializer<List<AmountWithFeeResponse>>> =
            childSerializerSlots(5, 4 to ListSerializer(AmountWithFeeResponseSerializer))

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalProductResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: WithdrawalProductResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.title)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.logoImageId)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.colorHex)
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.amounts)
        }
    }
}
