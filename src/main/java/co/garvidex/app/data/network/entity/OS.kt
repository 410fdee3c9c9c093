package co.garvidex.app.data.network.entity

import app.network.serializers.OsSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields are non-null, so a JSON null for either fails decoding.
 */
@Serializable(with = OsSerializer::class)
data class OS(
    val name: String,
    val version: String
) {
    /**
     * The seen-mask constructor that [OsSerializer] decodes into, as the serialization plugin
     * writes it: bit i of [seen0] tells that element i arrived, and each element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        name: String?,
        version: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(name, seen0, 0x3, OsSerializer.descriptor)!!,
        version!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [OsSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: OS, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.name)
            output.encodeStringElement(serialDesc, 1, self.version)
        }
    }
}
