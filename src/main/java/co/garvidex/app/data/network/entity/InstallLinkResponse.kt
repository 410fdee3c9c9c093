package co.garvidex.app.data.network.entity

import app.network.serializers.InstallLinkResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The link is non-null with no default, so a null or missing link fails decoding.
 */
@Serializable(with = InstallLinkResponseSerializer::class)
data class InstallLinkResponse(
    val link: String,
) {
    /**
     * The seen-mask constructor that [InstallLinkResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        link: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(link, seen0, 0x1, InstallLinkResponseSerializer.descriptor)!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [InstallLinkResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: InstallLinkResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeStringElement(serialDesc, 0, self.link)
        }
    }
}
