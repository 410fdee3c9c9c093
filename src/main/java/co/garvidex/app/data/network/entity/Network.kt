package co.garvidex.app.data.network.entity

import app.network.serializers.NetworkSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields are nullable, so either may be null in the payload.
 */
@Serializable(with = NetworkSerializer::class)
data class Network(
    val simCarrier: String?,
    val networkOperator: String?
) {
    /**
     * The seen-mask constructor that [NetworkSerializer] decodes into, as the serialization plugin
     * writes it: bit i of [seen0] tells that element i arrived, and each element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        simCarrier: String?,
        networkOperator: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(simCarrier, seen0, 0x3, NetworkSerializer.descriptor),
        networkOperator,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [NetworkSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: Network,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.simCarrier)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.networkOperator)
        }
    }
}
