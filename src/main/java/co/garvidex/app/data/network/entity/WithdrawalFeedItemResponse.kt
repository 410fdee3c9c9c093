package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalFeedItemResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * amountCents counts whole cents, so 250 means 2.50; every field may be null.
 */
@Serializable(with = WithdrawalFeedItemResponseSerializer::class)
data class WithdrawalFeedItemResponse(
    val name: String?,
    val amountCents: Int?,
    val productName: String?
) {
    /**
     * The seen-mask constructor that [WithdrawalFeedItemResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        name: String?,
        amountCents: Int?,
        productName: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(name, seen0, 0x7, WithdrawalFeedItemResponseSerializer.descriptor),
        amountCents,
        productName,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalFeedItemResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: WithdrawalFeedItemResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.name)
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.amountCents)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.productName)
        }
    }
}
