/*
 * Reads and writes a BonusesContainerResponse, an object with a single key, bonus, whose value is
 * a nested BonusResponse. Decoding hands that nested object to BonusResponseSerializer, so the
 * inner keys and their handling come from that serializer. This one only tracks whether bonus was
 * present. Once the object ends, the bonus bit and the nullable value go to the
 * BonusesContainerResponse constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.BonusResponse
import co.garvidex.app.data.network.entity.BonusesContainerResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BonusesContainerResponseSerializer : GeneratedSerializer<BonusesContainerResponse> {
    /**
     * There is one element, at index 0; the name bonus is the key read and written.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.BonusesContainerResponse", this, 1).apply {
            addElement("bonus", false)
        }

    override fun serialize(encoder: Encoder, value: BonusesContainerResponse): Unit =
        encoder.beginStructure(descriptor).run {
            BonusesContainerResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesContainerResponse =
        decoder.beginStructure(descriptor).run {
            // Ends as 1 when bonus was seen and 0 when the object was empty; for example, {} gives
            // 0 and a null bonus.
            var bitMask = 0
            var bonusElement: BonusResponse? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // Delegates the nested object to BonusResponseSerializer, which runs its
                        // own beginStructure/endStructure pair inside this one.
                        bonusElement =
                            decodeNullableSerializableElement(descriptor, 0, BonusResponseSerializer, bonusElement)
                        bitMask = bitMask or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            BonusesContainerResponse(
                bitMask,
                bonusElement,
                null
            )
        }

    /**
     * Wraps BonusResponseSerializer with nullable so the element type matches the BonusResponse?
     * held by the container.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        BonusResponseSerializer.nullable
    )
}
