package co.garvidex.app.data.network.entity

import app.network.serializers.DeviceSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Neither field is nullable or has a default, so both must always be present when decoding.
 */
@Serializable(with = DeviceSerializer::class)
data class Device (
    val manufacturer: String,
    val model: String,
) {
    /**
     * The seen-mask constructor that [DeviceSerializer] decodes into, as the serialization plugin
     * writes it: bit i of [seen0] tells that element i arrived, and each element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        manufacturer: String?,
        model: String?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(manufacturer, seen0, 0x3, DeviceSerializer.descriptor)!!,
        model!!,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [DeviceSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: Device, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.manufacturer)
            output.encodeStringElement(serialDesc, 1, self.model)
        }
    }
}
