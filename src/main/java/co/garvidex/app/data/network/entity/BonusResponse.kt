package co.garvidex.app.data.network.entity

import app.network.serializers.BonusResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * All fields are nullable, so a null isGivenUp means neither given up nor kept; createdAt stays an
 * unparsed string.
 */
@Serializable(with = BonusResponseSerializer::class)
data class BonusResponse(
    val id: String?,
    val createdAt: String?,
    val amountCents: Int?,
    val isGivenUp: Boolean?,
) {
    /**
     * The seen-mask constructor that [BonusResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        createdAt: String?,
        amountCents: Int?,
        isGivenUp: Boolean?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0xF, BonusResponseSerializer.descriptor),
        createdAt,
        amountCents,
        isGivenUp,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [BonusResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: BonusResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.createdAt)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.amountCents)
            output.encodeNullableSerializableElement(serialDesc, 3, Boolean.serializer(), self.isGivenUp)
        }
    }
}
