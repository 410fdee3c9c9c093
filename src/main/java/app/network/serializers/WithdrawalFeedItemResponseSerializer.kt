/*
 * Converts WithdrawalFeedItemResponse to and from an object with name, amount_cents and
 * product_name, one entry of the withdrawal feed list. Decoding keeps a nullable local per element
 * and sets bit n when index n arrives. After endStructure, it passes the mask and the three values
 * to the constructor. Encoding is delegated to WithdrawalFeedItemResponse.write$Self. The
 * descriptor indices, the when branches, the constructor arguments and childSerializers all follow
 * the order name, amount_cents, product_name.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalFeedItemResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object WithdrawalFeedItemResponseSerializer : GeneratedSerializer<WithdrawalFeedItemResponse> {
    /**
     * Three elements at indices 0 to 2; the strings are the wire keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.WithdrawalFeedItemResponse", this, 3).apply {
            addElement("name", false)
            addElement("amount_cents", false)
            addElement("product_name", false)
        }

    override fun serialize(encoder: Encoder, value: WithdrawalFeedItemResponse): Unit =
        encoder.beginStructure(descriptor).run {
            WithdrawalFeedItemResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): WithdrawalFeedItemResponse =
        decoder.beginStructure(descriptor).run {
            // All three keys give 0b111 = 7; name and product_name without amount_cents give 1 + 4
            // = 5.
            var bitMask = 0
            var nameElement: String? = null
            var amountCentsElement: Int? = null
            var productNameElement: String? = null
            var loop = true
            while (loop) {
                // -1 ends the loop; an index outside 0..2 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        nameElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, nameElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        // amount_cents is read as an Int, a whole number of cents.
                        amountCentsElement =
                            decodeNullableSerializableElement(descriptor, 1, IntSerializer, amountCentsElement)
                        bitMask = bitMask or 0b10
                    }
                    2 -> {
                        productNameElement =
                            decodeNullableSerializableElement(descriptor, 2, StringSerializer, productNameElement)
                        bitMask = bitMask or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closes the object before construction so the decoder is positioned after it.
            endStructure(descriptor)
            WithdrawalFeedItemResponse(
                bitMask,
                nameElement,
                amountCentsElement,
                productNameElement,
                null
            )
        }

    /**
     * Nullable string, int and string serializers, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,IntSerializer.nullable,
        StringSerializer.nullable
    )
}
