/*
 * Encodes and decodes Network, two nullable strings, sim_carrier and network_operator, at indices
 * 0 and 1. deserialize pulls indices from the decoder until it gets -1. It stores each value in an
 * untyped local and sets bit 1 shl index, then casts the locals to String? and passes them with
 * the mask to the Network constructor. serialize delegates field writing to Network between
 * beginStructure and endStructure.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.Network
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

object NetworkSerializer : GeneratedSerializer<Network> {

    /**
     * The count 2 must match the addElement calls below, and both are added with isOptional false.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.Network",
        this,
        2
    ) {
        init {
            addElement("sim_carrier", false)
            addElement("network_operator", false)
        }
    }

    override fun serialize(encoder: Encoder, value: Network) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        Network.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Network {
        val descriptor: SerialDescriptor = descriptor
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        var local0: Any? = null
        var local1: Any? = null
        var z = true
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An index above 1 fails the whole decode instead of being ignored.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // Either string may arrive as null. The previous value is handed back, so a
                    // repeated key is decoded with the earlier result available.
                    local1 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        local1
                    )
                    // Example: input holding only network_operator gives bitMask0 = 2 and local0 =
                    // null.
                    bitMask0 = (bitMask0 or 2)
                } else {
                    local0 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    )
                    bitMask0 = (bitMask0 or 1)
                }
            } else {
                z = false
            }
        }
        inputBufferOrNull.endStructure(descriptor)
        // The locals are Any? so every branch can share one shape; the casts only restore the
        // declared types.
        return Network(bitMask0, local0 as String?, local1 as String?, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The index order mirrors the descriptor: 0 is sim_carrier and 1 is network_operator.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
