package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The amount is whole cents, so 1050 stands for 10.50 of the currency.
 */
@Serializable(with = WithdrawalRequestSerializer::class)
data class WithdrawalRequest(
    val productId: String,
    val amountCents: Int,
) {
    /**
     * The seen-mask constructor that [WithdrawalRequestSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        productId: String?,
        amountCents: Int,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(productId, seen0, 0x3, WithdrawalRequestSerializer.descriptor)!!,
        amountCents,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalRequestSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: WithdrawalRequest,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeStringElement(serialDesc, 0, self.productId)
            output.encodeIntElement(serialDesc, 1, self.amountCents)
        }
    }
}
