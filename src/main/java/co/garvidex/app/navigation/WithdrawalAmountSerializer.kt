/*
 * Converts a Screen.WithdrawalAmount to and from a one-element structure whose only field,
 * withdrawalProductId, is a required string. Encoding writes that string at index 0 between
 * beginStructure and endStructure. Decoding reads indices until the decoder signals the end, and
 * records in the seen1 bitmask whether index 0 appeared. Only after that does it construct the
 * screen or reject the input.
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

object WithdrawalAmountSerializer : GeneratedSerializer<Screen.WithdrawalAmount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.WithdrawalAmount", this, 1).also {
            it.addElement("withdrawalProductId", false)
        }

    override fun serialize(encoder: Encoder, value: Screen.WithdrawalAmount) {
        val structureEncoder = encoder.beginStructure(descriptor)
        structureEncoder.encodeStringElement(descriptor, 0, value.withdrawalProductId)
        structureEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Screen.WithdrawalAmount {
        var seen1: Int
        var withdrawalProductId: String?
        val structureDecoder = decoder.beginStructure(descriptor)
        var reading = true
        withdrawalProductId = null
        seen1 = 0
        while (reading) {
            val index = structureDecoder.decodeElementIndex(descriptor)
            when {
                // DECODE_DONE (-1) is the only exit; an input that repeats index 0 simply
                // overwrites withdrawalProductId with the later value.
                index == -1 -> reading = false
                index == 0 -> {
                    withdrawalProductId = structureDecoder.decodeStringElement(descriptor, 0)
                    // The return accepts withdrawalProductId only when this bit is set; if the
                    // input never yields index 0, it throws MissingFieldException naming the field
                    // and descriptor.serialName.
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return Screen.WithdrawalAmount(if (seen1 and 0x1 != 0) withdrawalProductId!! else throw MissingFieldException("withdrawalProductId", descriptor.serialName))
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Ordered by element index, so StringSerializer here describes withdrawalProductId at
        // index 0.
        return arrayOf(StringSerializer)
    }

}
