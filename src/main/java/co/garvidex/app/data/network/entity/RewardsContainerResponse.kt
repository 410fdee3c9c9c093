package co.garvidex.app.data.network.entity

import app.network.serializers.RewardResponseSerializer
import app.network.serializers.RewardsContainerResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * All totals are whole cents (250 means 2.50 units), and any may be null.
 */
@Serializable(with = RewardsContainerResponseSerializer::class)
data class RewardsContainerResponse(
        val totalAmountCents: Int?,
        val totalAmountNowCents: Int?,
        val totalAmountSoonCents: Int?,
        val withdrawalMinimumCents: Int?,
        val rewardsSoon: List<RewardResponse>?
) {
    /**
     * The seen-mask constructor that [RewardsContainerResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        totalAmountCents: Int?,
        totalAmountNowCents: Int?,
        totalAmountSoonCents: Int?,
        withdrawalMinimumCents: Int?,
        rewardsSoon: List<RewardResponse>?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(totalAmountCents, seen0, 0x1F, RewardsContainerResponseSerializer.descriptor),
        totalAmountNowCents,
        totalAmountSoonCents,
        withdrawalMinimumCents,
        rewardsSoon,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [RewardsContainerResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: RewardsContainerResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.totalAmountCents)
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), self.totalAmountNowCents)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.totalAmountSoonCents)
            output.encodeNullableSerializableElement(serialDesc, 3, Int.serializer(), self.withdrawalMinimumCents)
            output.encodeNullableSerializableElement(
                serialDesc, 4, ListSerializer(RewardResponseSerializer), self.rewardsSoon,
            )
        }
    }
}
