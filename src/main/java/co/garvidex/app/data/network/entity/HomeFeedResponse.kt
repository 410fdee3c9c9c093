package co.garvidex.app.data.network.entity

import app.network.serializers.HomeFeedResponseSerializer
import app.network.serializers.OfferResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Each offer list may be null as well as empty, and heroOffer may be absent.
 */
@Serializable(with = HomeFeedResponseSerializer::class)
data class HomeFeedResponse(
    val heroOffer: OfferResponse?,
    val myOffers: List<OfferResponse>?,
    val offers: List<OfferResponse>?,
    val isFtueCompleted: Boolean?,
) {
    /**
     * The seen-mask constructor that [HomeFeedResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        heroOffer: OfferResponse?,
        myOffers: List<OfferResponse?>?,
        offers: List<OfferResponse?>?,
        isFtueCompleted: Boolean?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(heroOffer, seen0, 0xF, HomeFeedResponseSerializer.descriptor),
        myOffers as List<OfferResponse>?,
        offers as List<OfferResponse>?,
        isFtueCompleted,
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the two offer lists (elements 1
         * and 2). Elements with a serializer object of their own leave their slot empty.
         */
        internal val `$childSerializers`: Array<KSerializer<List<OfferResponse>>> =
            childSerializerSlots(
                4, 1 to ListSerializer(OfferResponseSerializer), 2 to ListSerializer(OfferResponseSerializer),
            )

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [HomeFeedResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: HomeFeedResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, OfferResponseSerializer, self.heroOffer)
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], self.myOffers)
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], self.offers)
            output.encodeNullableSerializableElement(serialDesc, 3, Boolean.serializer(), self.isFtueCompleted)
        }
    }
}
