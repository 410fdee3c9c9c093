package co.garvidex.app.data.network.entity

import app.network.serializers.AmountWithFeeResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Amounts are whole cents in Int, capping values at 2,147,483,647 cents (21,474,836.47).
 */
@Serializable(with = AmountWithFeeResponseSerializer::class)
data class AmountWithFeeResponse(
    val amountCents: Int?,
    val feeCents: Int?,
) {
    /**
     * The seen-mask constructor that [AmountWithFeeResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        amountCents: Int?,
        feeCents: Int?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(amountCents, seen0, 0x3, AmountWithFeeResponseSerializer.descriptor),
        feeCents,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [AmountWithFeeResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: AmountWithFeeResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.amountCents)
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.feeCents)
        }
    }
}
