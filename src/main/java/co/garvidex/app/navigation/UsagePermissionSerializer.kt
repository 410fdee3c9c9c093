/*
 * Converts a Screen.UsagePermission to and from a structure with one required string element,
 * "source", in whatever format the kotlinx.serialization Encoder or Decoder implements. serialize
 * writes element 0 inside a single beginStructure/endStructure pair. deserialize reads element
 * indices until the decoder reports the end, and only then builds the value. Both directions share
 * the descriptor, so the element name and index declared there must match the index used in every
 * encode and decode call.
 */
package co.garvidex.app.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UsagePermissionSerializer : GeneratedSerializer<Screen.UsagePermission> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.UsagePermission", this, 1).also {
            // false marks source as not optional, so the element must be present in the input.
            it.addElement("source", false)
        }

    override fun serialize(encoder: Encoder, value: Screen.UsagePermission) {
        val structureEncoder = encoder.beginStructure(descriptor)
        structureEncoder.encodeStringElement(descriptor, 0, value.source)
        structureEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Screen.UsagePermission {
        var seen1: Int
        var source: String?
        val structureDecoder = decoder.beginStructure(descriptor)
        var reading = true
        source = null
        seen1 = 0
        while (reading) {
            val index = structureDecoder.decodeElementIndex(descriptor)
            when {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
                // names an element this descriptor does not declare, so the else branch throws.
                index == -1 -> reading = false
                index == 0 -> {
                    source = structureDecoder.decodeStringElement(descriptor, 0)
                    // Bit 0x1 records that element 0 arrived; without it the return below
                    // throws MissingFieldException.
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return Screen.UsagePermission(if (seen1 and 0x1 != 0) source!! else throw MissingFieldException("source", descriptor.serialName))
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per descriptor element, in index order: StringSerializer belongs to
        // source at index 0.
        return arrayOf(StringSerializer)
    }

}
