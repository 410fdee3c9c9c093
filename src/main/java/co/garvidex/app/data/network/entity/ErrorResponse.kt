package co.garvidex.app.data.network.entity

import app.network.serializers.ErrorResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields are nullable, so an error body may carry only a message, only a code, or neither.
 */
@Serializable(with = ErrorResponseSerializer::class)
data class ErrorResponse(
    val errorMessage: String?,
    val errorCode: String?,
) {
    /**
     * The seen-mask constructor that [ErrorResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        errorMessage: String?,
        errorCode: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(errorMessage, seen0, 0x3, ErrorResponseSerializer.descriptor),
        errorCode,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [ErrorResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: ErrorResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.errorMessage)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.errorCode)
        }
    }
}
