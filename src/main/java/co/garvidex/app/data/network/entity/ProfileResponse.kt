package co.garvidex.app.data.network.entity

import app.network.serializers.ProfileResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
@Serializable(with = ProfileResponseSerializer::class)
data class ProfileResponse (
        val id: String?,
        val displayName: String?,
        val email: String?,
        val gender: String?,
        val birthdate: String?
) {
    /**
     * The seen-mask constructor that [ProfileResponseSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        displayName: String?,
        email: String?,
        gender: String?,
        birthdate: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0x1F, ProfileResponseSerializer.descriptor),
        displayName,
        email,
        gender,
        birthdate,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [ProfileResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: ProfileResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.displayName)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.email)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.gender)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.birthdate)
        }
    }
}
