/*
 * Maps Device to and from an object with manufacturer and model keys. Unlike the neighbouring
 * serializers, both elements are read with decodeStringElement and listed with plain
 * StringSerializer, so they are decoded as non-null strings. The locals start as null only to
 * stand for keys not yet seen. After endStructure, the bit mask of seen keys and both values go to
 * the Device constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.Device
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object DeviceSerializer : GeneratedSerializer<Device> {
    /**
     * Indices 0 and 1 map to manufacturer and model; deserialize and childSerializers follow that
     * order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.Device", this, 2).apply {
            addElement("manufacturer", false)
            addElement("model", false)
        }

    override fun serialize(encoder: Encoder, value: Device): Unit =
        encoder.beginStructure(descriptor).run {
            Device.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): Device =
        decoder.beginStructure(descriptor).run {
            // 0b01 marks manufacturer and 0b10 marks model. Both keys present gives 3; only model
            // gives 2.
            var bitMask = 0
            var manufacturerElement: String? = null
            var modelElement: String? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // decodeStringElement returns a String rather than a nullable one, so a
                        // present key yields a value.
                        manufacturerElement =
                            decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        modelElement =
                            decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            Device(
                bitMask,
                manufacturerElement,
            modelElement,
                null
            )
        }

    /**
     * Two plain, non-nullable StringSerializer entries, one per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(2) { StringSerializer }
}
