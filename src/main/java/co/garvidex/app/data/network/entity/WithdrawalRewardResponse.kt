package co.garvidex.app.data.network.entity

import app.network.serializers.WithdrawalRewardResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * link is nullable, so a null value decodes without failing.
 */
@Serializable(with = WithdrawalRewardResponseSerializer::class)
data class WithdrawalRewardResponse(
    val link: String?,
) {
    /**
     * The seen-mask constructor that [WithdrawalRewardResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        link: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(link, seen0, 0x1, WithdrawalRewardResponseSerializer.descriptor),
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [WithdrawalRewardResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: WithdrawalRewardResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.link)
        }
    }
}
