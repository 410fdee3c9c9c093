package co.garvidex.app.data.network.entity

import app.network.serializers.RewardResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * amountCents counts whole cents; withdrawableAt is kept as an unparsed string.
 */
@Serializable(with = RewardResponseSerializer::class)
data class RewardResponse (
        val offerId: String?,
        val amountCents: Int?,
        val withdrawableAt: String?,
        val offerTitle: String?,
        val iconImageId: String?
) {
    /**
     * The seen-mask constructor that [RewardResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        offerId: String?,
        amountCents: Int?,
        withdrawableAt: String?,
        offerTitle: String?,
        iconImageId: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(offerId, seen0, 0x1F, RewardResponseSerializer.descriptor),
        amountCents,
        withdrawableAt,
        offerTitle,
        iconImageId,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [RewardResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: RewardResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.offerId)
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.amountCents)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.withdrawableAt)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.offerTitle)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.iconImageId)
        }
    }
}
