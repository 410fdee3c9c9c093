/*
 * Converts a Screen.WithdrawalDetails to and from a structure holding one required string,
 * withdrawalId. serialize writes that value as element 0 of a single structure. deserialize walks
 * the decoder's element indices, keeps the last withdrawalId read, and tracks its presence in bit
 * 0x1 of seen1. The value is rebuilt only after the structure has been closed.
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

object WithdrawalDetailsSerializer : GeneratedSerializer<Screen.WithdrawalDetails> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.WithdrawalDetails", this, 1).also {
            it.addElement("withdrawalId", false)
        }

    override fun serialize(encoder: Encoder, value: Screen.WithdrawalDetails) {
        val structureEncoder = encoder.beginStructure(descriptor)
        structureEncoder.encodeStringElement(descriptor, 0, value.withdrawalId)
        structureEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Screen.WithdrawalDetails {
        var seen1: Int
        var withdrawalId: String?
        val structureDecoder = decoder.beginStructure(descriptor)
        var reading = true
        withdrawalId = null
        seen1 = 0
        while (reading) {
            val index = structureDecoder.decodeElementIndex(descriptor)
            when {
                // For input carrying withdrawalId once, the loop sees index 0 and then -1; an
                // index of 1 or more reaches the else branch and throws UnknownFieldException.
                index == -1 -> reading = false
                index == 0 -> {
                    withdrawalId = structureDecoder.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check, so a missing withdrawalId is reported
        // only after the decoder has consumed the whole structure.
        structureDecoder.endStructure(descriptor)
        return Screen.WithdrawalDetails(if (seen1 and 0x1 != 0) withdrawalId!! else throw MissingFieldException("withdrawalId", descriptor.serialName))
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

}
