package co.garvidex.app.data.network.entity

import app.network.serializers.UpdateProfileRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields are nullable, so a request can carry only one value.
 */
@Serializable(with = UpdateProfileRequestSerializer::class)
data class UpdateProfileRequest(
    val birthDate : String?,
    val gender : String?
) {
    /**
     * The seen-mask constructor that [UpdateProfileRequestSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        birthDate: String?,
        gender: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(birthDate, seen0, 0x3, UpdateProfileRequestSerializer.descriptor),
        gender,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [UpdateProfileRequestSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: UpdateProfileRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.birthDate)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.gender)
        }
    }
}
