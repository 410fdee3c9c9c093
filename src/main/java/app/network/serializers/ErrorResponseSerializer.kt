/*
 * Reads and writes ErrorResponse as an object holding error and error_code, both nullable strings.
 * deserialize loops over the keys the decoder reports, stores each into its local and sets its
 * bit. It then calls endStructure before building ErrorResponse with the mask and both values.
 * serialize leaves the choice and order of written fields to ErrorResponse.write$Self and passes
 * the same descriptor, so the keys match on both sides.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.ErrorResponse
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
public object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {
    /**
     * Index 0 is error and index 1 is error_code; these strings are the wire keys, not the Kotlin
     * property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.ErrorResponse", this, 2).apply {
            addElement("error", false)
            addElement("error_code", false)
        }

    override fun serialize(encoder: Encoder, value: ErrorResponse): Unit =
        encoder.beginStructure(descriptor).run {
            ErrorResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): ErrorResponse =
        decoder.beginStructure(descriptor).run {
            // With only error_code in the input, the mask ends as 0b10 = 2 and errorElement stays
            // null.
            var bitMask = 0
            var errorElement: String? = null
            var errorCodeElement: String? = null
            var loop = true
            while (loop) {
                // -1 signals the end of the object; an index outside 0..1 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        errorElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, errorElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        // A null value in the input still sets the bit, so the mask records that
                        // the key appeared, not that it held a value.
                        errorCodeElement =
                            decodeNullableSerializableElement(descriptor, 1, StringSerializer, errorCodeElement)
                        bitMask = bitMask or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            ErrorResponse(
                bitMask,
                errorElement,
                errorCodeElement,
                null
            )
        }

    /**
     * Both entries are nullable string serializers, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,StringSerializer.nullable
    )
}
