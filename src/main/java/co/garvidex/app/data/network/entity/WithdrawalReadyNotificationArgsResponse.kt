package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalReadyNotificationArgsResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * withdrawalId is non-null with no default, so decoding fails if it is null or absent.
 */
@Serializable(with = WithdrawalReadyNotificationArgsResponseSerializer::class)
data class WithdrawalReadyNotificationArgsResponse(
    val withdrawalId: String,
) {
    /**
     * The seen-mask constructor that [WithdrawalReadyNotificationArgsResponseSerializer] decodes
     * into, as the serialization plugin writes it: bit i of [seen0] tells that element i arrived,
     * and each element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        withdrawalId: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(withdrawalId, seen0, 0x1, WithdrawalReadyNotificationArgsResponseSerializer.descriptor)!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalReadyNotificationArgsResponseSerializer]; no element has a default, so none is
         * skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: WithdrawalReadyNotificationArgsResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeStringElement(serialDesc, 0, self.withdrawalId)
        }
    }
}
