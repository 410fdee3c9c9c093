/*
 * Converts FaceVerificationUrlResponse to and from an object with one key, url. The value is read
 * with decodeStringElement, and childSerializers lists a plain StringSerializer, so url is handled
 * as a non-null string. urlElement is null only while the key has not been seen. After
 * endStructure, the mask and url are handed to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.FaceVerificationUrlResponse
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
public object FaceVerificationUrlResponseSerializer : GeneratedSerializer<FaceVerificationUrlResponse> {
    /**
     * A single element at index 0, named url.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.FaceVerificationUrlResponse", this, 1).apply {
            addElement("url", false)
        }

    override fun serialize(encoder: Encoder, value: FaceVerificationUrlResponse): Unit =
        encoder.beginStructure(descriptor).run {
            FaceVerificationUrlResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): FaceVerificationUrlResponse =
        decoder.beginStructure(descriptor).run {
            // Stays 0 if the object has no url key and becomes 1 once url is read.
            var bitMask = 0
            var urlElement: String? = null
            var loop = true
            while (loop) {
                // With one element, the only accepted index is 0. -1 ends the loop and any other
                // index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        urlElement =
                            decodeStringElement(descriptor, 0)
                        bitMask = 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            FaceVerificationUrlResponse(
                bitMask,
                urlElement,
                null
            )
        }

    /**
     * A single non-nullable StringSerializer, matching the decodeStringElement call in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer
    )
}
