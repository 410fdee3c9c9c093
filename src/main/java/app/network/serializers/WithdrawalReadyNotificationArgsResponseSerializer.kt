/*
 * Encodes and decodes WithdrawalReadyNotificationArgsResponse, whose only element is withdrawal_id
 * at index 0. serialize lets the entity write the field between beginStructure and endStructure.
 * deserialize reads withdrawal_id as a non-null string whenever it appears, sets bit 0, and builds
 * the entity from the value and the mask after the end marker.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalReadyNotificationArgsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WithdrawalReadyNotificationArgsResponseSerializer :
    GeneratedSerializer<WithdrawalReadyNotificationArgsResponse> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.WithdrawalReadyNotificationArgsResponse",
        this,
        1
    ) {
        init {
            addElement("withdrawal_id", false)
        }
    }

    override fun serialize(encoder: Encoder, value: WithdrawalReadyNotificationArgsResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        WithdrawalReadyNotificationArgsResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WithdrawalReadyNotificationArgsResponse {
        val descriptor: SerialDescriptor = descriptor
        var z = true
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // Remains null with bitMask0 0 if withdrawal_id is absent from the input.
        var local0: String? = null
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0, apart from the -1 end marker, fails the decode.
                    throw UnknownFieldException(decodeElementIndex)
                }
                // decodeStringElement has no null path, so a null withdrawal_id in the input is
                // not accepted.
                local0 = inputBufferOrNull.decodeStringElement(descriptor, 0)
                // A single element means the mask is either 0 or 1.
                bitMask0 = (0 or 1)
            } else {
                z = false
            }
        }
        // Must follow the loop, so the decoder closes the structure before the entity is built.
        inputBufferOrNull.endStructure(descriptor)
        return WithdrawalReadyNotificationArgsResponse(bitMask0, local0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Non-nullable String serializer, matching the decodeStringElement call in deserialize.
        return arrayOf<KSerializer<*>>(String.serializer())
    }
}
