package co.garvidex.app.data.network.entity

import app.network.serializers.BonusResponseSerializer
import app.network.serializers.BonusesContainerResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The bonus may be null, so callers must handle a response that carries no bonus.
 */
@Serializable(with = BonusesContainerResponseSerializer::class)
data class BonusesContainerResponse(
    val bonus: BonusResponse?,
) {
    /**
     * The seen-mask constructor that [BonusesContainerResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        bonus: BonusResponse?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(bonus, seen0, 0x1, BonusesContainerResponseSerializer.descriptor),
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [BonusesContainerResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: BonusesContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, BonusResponseSerializer, self.bonus)
        }
    }
}
