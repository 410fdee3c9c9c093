package co.garvidex.app.data.network.entity

import app.network.serializers.OfferResponseSerializer
import app.network.serializers.OffersContainerResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both keys must be present, but either may be null, including offers.
 */
@Serializable(with = OffersContainerResponseSerializer::class)
data class OffersContainerResponse(val offers: List<OfferResponse>?, val isFtueCompleted: Boolean?) {
    /**
     * The seen-mask constructor that [OffersContainerResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        offers: List<*>?,
        isFtueCompleted: Boolean?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(offers, seen0, 0x3, OffersContainerResponseSerializer.descriptor) as List<OfferResponse>?,
        isFtueCompleted,
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the offer list (element 0).
         * Elements with a serializer object of their own leave their slot empty.
         */
        internal val `$childSerializers`: Array<KSerializer<List<OfferResponse>>> =
            childSerializerSlots(2, 0 to ListSerializer(OfferResponseSerializer))

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [OffersContainerResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: OffersContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.offers)
            output.encodeNullableSerializableElement(serialDesc, 1, Boolean.serializer(), self.isFtueCompleted)
        }
    }
}
