/*
 * Encodes and decodes WithdrawalRewardResponse, a single nullable link string at index 0.
 * serialize hands field writing to the entity between beginStructure and endStructure. deserialize
 * reads link through the nullable path whenever it appears, sets bit 0, and builds the entity from
 * the value and the mask once the decoder returns -1. Unlike the install-link serializer, this one
 * accepts a null link in the input.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalRewardResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WithdrawalRewardResponseSerializer : GeneratedSerializer<WithdrawalRewardResponse> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.WithdrawalRewardResponse",
        this,
        1
    ) {
        init {
            addElement("link", false)
        }
    }

    override fun serialize(encoder: Encoder, value: WithdrawalRewardResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        WithdrawalRewardResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WithdrawalRewardResponse {
        val descriptor: SerialDescriptor = descriptor
        var z = true
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // Stays null if link is absent; it is also null if link is present but null, and only
        // bitMask0 tells those two cases apart.
        var local0: Any? = null
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 or the -1 end marker aborts the decode.
                    throw UnknownFieldException(decodeElementIndex)
                }
                // The earlier value is passed back, so a repeated link key is decoded with it
                // available.
                local0 = inputBufferOrNull.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    local0
                )
                // One element means the mask can only be 0 or 1, so assigning 1 matches OR-ing it
                // in.
                bitMask0 = (0 or 1)
            } else {
                z = false
            }
        }
        // Must follow the loop, so the decoder closes the structure before the entity is built.
        inputBufferOrNull.endStructure(descriptor)
        return WithdrawalRewardResponse(bitMask0, local0 as String?, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable String serializer matches the nullable decode path in deserialize.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable
        )
    }
}
