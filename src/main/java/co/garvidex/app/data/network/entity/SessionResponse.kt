package co.garvidex.app.data.network.entity

import app.network.serializers.SessionResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Every field is nullable, so callers must handle null instead of assuming true or false.
 */
@Serializable(with = SessionResponseSerializer::class)
data class SessionResponse(
    val skipAppVpnCheck: Boolean?,
    val lowQualityIP: Boolean?,
    val userId: String?,
    val isNewSignup: Boolean?,
    val tosApproved: Boolean?,
    val nextTaskPopup: String?
) {
    /**
     * The seen-mask constructor that [SessionResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        skipAppVpnCheck: Boolean?,
        lowQualityIP: Boolean?,
        userId: String?,
        isNewSignup: Boolean?,
        tosApproved: Boolean?,
        nextTaskPopup: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(skipAppVpnCheck, seen0, 0x3F, SessionResponseSerializer.descriptor),
        lowQualityIP,
        userId,
        isNewSignup,
        tosApproved,
        nextTaskPopup,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [SessionResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: SessionResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), self.skipAppVpnCheck)
            output.encodeNullableSerializableElement(serialDesc, 1, Boolean.serializer(), self.lowQualityIP)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.userId)
            output.encodeNullableSerializableElement(serialDesc, 3, Boolean.serializer(), self.isNewSignup)
            output.encodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), self.tosApproved)
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.nextTaskPopup)
        }
    }
}
