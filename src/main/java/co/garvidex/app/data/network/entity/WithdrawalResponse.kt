package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * createdAt and status stay raw strings here; nothing in this class parses them.
 */
@Serializable(with = WithdrawalResponseSerializer::class)
data class WithdrawalResponse(
    val id: String?,
    val createdAt: String?,
    val amountCents: Int?,
    val status: String?,
    val productName: String?,
    val logoImageId: String?,
    val colorHex: String?
) {
    /**
     * The seen-mask constructor that [WithdrawalResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        createdAt: String?,
        amountCents: Int?,
        status: String?,
        productName: String?,
        logoImageId: String?,
        colorHex: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0x7F, WithdrawalResponseSerializer.descriptor),
        createdAt,
        amountCents,
        status,
        productName,
        logoImageId,
        colorHex,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: WithdrawalResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.createdAt)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.amountCents)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.status)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.productName)
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.logoImageId)
            output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.colorHex)
        }
    }
}
