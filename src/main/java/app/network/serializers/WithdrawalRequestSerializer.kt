/*
 * Encodes and decodes WithdrawalRequest, a product_id string at index 0 and an amount_cents Int at
 * index 1, both read through non-null primitive calls. serialize delegates field writing to the
 * entity between beginStructure and endStructure. deserialize reads whichever of the two indices
 * appear, sets bit 1 shl index for each, and hands the values plus the mask to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WithdrawalRequestSerializer : GeneratedSerializer<WithdrawalRequest> {

    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.WithdrawalRequest", this, 2) {
            init {
                addElement("product_id", false)
                addElement("amount_cents", false)
            }
        }

    override fun serialize(encoder: Encoder, value: WithdrawalRequest) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        WithdrawalRequest.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WithdrawalRequest {
        val descriptor: SerialDescriptor = descriptor

        var z = true
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // If product_id is never read, this stays null and bit 0 stays clear.
        var local0: String? = null
        // Starts at 0, so a missing amount_cents reaches the constructor as 0 with bit 1 clear.
        // The mask is the only way to tell that apart from an explicit 0.
        var local1: Int = 0
        while (z) {
            val index: Int = inputBufferOrNull.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts the decode.
                        throw UnknownFieldException(index)
                    }
                    // decodeIntElement reads a plain Int, so a null amount_cents in the input is
                    // not accepted.
                    local1 = inputBufferOrNull.decodeIntElement(descriptor, 1)
                    // Example: both keys present gives 1 or 2 = 3; only amount_cents gives 2.
                    bitMask0 = (bitMask0 or 2)
                } else {
                    local0 = inputBufferOrNull.decodeStringElement(descriptor, 0)
                    bitMask0 = (bitMask0 or 1)
                }
            } else {
                z = false
            }
        }
        inputBufferOrNull.endStructure(descriptor)
        return WithdrawalRequest(bitMask0, local0, local1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            String.serializer(),
            Int.serializer()
        )
}
