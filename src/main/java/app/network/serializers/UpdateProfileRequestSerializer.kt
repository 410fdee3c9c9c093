/*
 * Serializes UpdateProfileRequest, an object with birthdate and gender keys, both held as nullable
 * strings. Encoding goes through UpdateProfileRequest.write$Self inside a
 * beginStructure/endStructure pair. Decoding reads keys by index, sets one bit per key seen and
 * then builds the request from the mask and the two values. Since both values are strings, only
 * their order in the descriptor, in deserialize and in childSerializers keeps birthdate and gender
 * apart.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.UpdateProfileRequest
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
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object UpdateProfileRequestSerializer : GeneratedSerializer<UpdateProfileRequest> {
    /**
     * birthdate is index 0 and gender is index 1; both are kept as plain strings with no format or
     * value checks here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.UpdateProfileRequest", this, 2).apply {
            addElement("birthdate", false)
            addElement("gender", false)
        }

    override fun serialize(encoder: Encoder, value: UpdateProfileRequest): Unit =
        encoder.beginStructure(descriptor).run {
            UpdateProfileRequest.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): UpdateProfileRequest =
        decoder.beginStructure(descriptor).run {
            // {"gender": "x"} alone gives 0b10 = 2, with birthdateElement left null.
            var bitMask = 0
            var birthdateElement: String? = null
            var genderElement: String? = null
            var loop = true
            while (loop) {
                // -1 ends reading; indices other than 0 or 1 throw UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        birthdateElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, birthdateElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        genderElement =
                            decodeNullableSerializableElement(descriptor, 1, StringSerializer, genderElement)
                        bitMask = bitMask or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // birthdateElement precedes genderElement to match indices 0 and 1.
            UpdateProfileRequest(
                bitMask,
                birthdateElement,
                genderElement,
                null
            )
        }

    /**
     * Two nullable string serializers, for index 0 and then index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,StringSerializer.nullable
    )
}
