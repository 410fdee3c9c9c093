package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalFeedContainerResponseSerializer
import app.network.serializers.WithdrawalFeedItemResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The list itself is nullable; callers should handle null as well as an empty feed.
 */
@Serializable(with = WithdrawalFeedContainerResponseSerializer::class)
data class WithdrawalFeedContainerResponse(
    val withdrawals : List<WithdrawalFeedItemResponse>?
) {
    /**
     * The seen-mask constructor that [WithdrawalFeedContainerResponseSerializer] decodes into, as
     * the serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        withdrawals: List<WithdrawalFeedItemResponse>?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(withdrawals, seen0, 0x1, WithdrawalFeedContainerResponseSerializer.descriptor),
    )

    companion object {
        /**
         * The child serializers the plugin builds once per class: the feed list.
         */
        internal val `$childSerializers`: Array<KSerializer<List<WithdrawalFeedItemResponse>>> =
            arrayOf(ListSerializer(WithdrawalFeedItemResponseSerializer))

        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalFeedContainerResponseSerializer]; no element has a default, so none is
         * skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: WithdrawalFeedContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            val serializers = `$childSerializers`
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.withdrawals)
        }
    }
}
