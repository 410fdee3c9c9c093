/*
 * Encodes and decodes InstallLinkResponse, a structure with a single element, link, at index 0.
 * serialize delegates the field writing to the entity between beginStructure and endStructure.
 * deserialize loops over element indices, reads link as a non-null string, records it in bit 0,
 * and passes the value and the mask to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.InstallLinkResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InstallLinkResponseSerializer : GeneratedSerializer<InstallLinkResponse> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.InstallLinkResponse",
        this,
        1
    ) {
        init {
            addElement("link", false)
        }
    }

    override fun serialize(encoder: Encoder, value: InstallLinkResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        InstallLinkResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InstallLinkResponse {
        val descriptor: SerialDescriptor = descriptor
        var z = true
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // Stays null if link never appears; in that case bitMask0 also stays 0.
        var local0: String? = null
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 or the end marker -1 is accepted; any other index fails the
                    // decode.
                    throw UnknownFieldException(decodeElementIndex)
                }
                // decodeStringElement reads a plain string, so a null link in the input is not
                // accepted on this path.
                local0 = inputBufferOrNull.decodeStringElement(descriptor, 0)
                // With one element the mask can only be 0 or 1, so assigning 1 gives the same
                // result as OR-ing it in.
                bitMask0 = (0 or 1)
            } else {
                z = false
            }
        }
        inputBufferOrNull.endStructure(descriptor)
        return InstallLinkResponse(bitMask0, local0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Non-nullable String serializer, matching the decodeStringElement call in deserialize.
        return arrayOf<KSerializer<*>>(String.serializer())
    }
}
