package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalProductResponseSerializer
import app.network.serializers.WithdrawalProductsContainerResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * A null list and an empty list decode differently, so callers must handle both.
 */
@Serializable(with = WithdrawalProductsContainerResponseSerializer::class)
data class WithdrawalProductsContainerResponse(
    val withdrawalProducts: List<WithdrawalProductResponse>?,
) {
    /**
     * The seen-mask constructor that [WithdrawalProductsContainerResponseSerializer] decodes into,
     * as the serialization plugin writes it: bit i of [seen0] tells that element i arrived, and
     * each element is required.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        withdrawalProducts: List<WithdrawalProductResponse?>?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(
            withdrawalProducts, seen0, 0x1, WithdrawalProductsContainerResponseSerializer.descriptor,
        ) as List<WithdrawalProductResponse>?,
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the product list.
         */
        internal val `$childSerializers`: Array<KSerializer<List<WithdrawalProductResponse>>> =
            arrayOf(ListSerializer(WithdrawalProductResponseSerializer))

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalProductsContainerResponseSerializer]; no element has a default, so none is
         * skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: WithdrawalProductsContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.withdrawalProducts)
        }
    }
}
