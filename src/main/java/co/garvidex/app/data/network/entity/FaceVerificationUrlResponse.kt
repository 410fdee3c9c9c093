package co.garvidex.app.data.network.entity

import app.network.serializers.FaceVerificationUrlResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The url is non-null with no default, so a null or missing url fails decoding.
 */
@Serializable(with = FaceVerificationUrlResponseSerializer::class)
data class FaceVerificationUrlResponse(
    val url: String,
) {
    /**
     * The seen-mask constructor that [FaceVerificationUrlResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        url: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(url, seen0, 0x1, FaceVerificationUrlResponseSerializer.descriptor)!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [FaceVerificationUrlResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(
            self: FaceVerificationUrlResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeStringElement(serialDesc, 0, self.url)
        }
    }
}
