/*
 * Decodes and encodes WithdrawalProductResponse. It holds an id, a name, a logo image id, a logo
 * background colour code and a list of WithdrawalAmountResponse entries under amounts_with_fee.
 * The four strings use nullable StringSerializer directly. The list uses the serializer stored at
 * index 4 of WithdrawalProductResponse.$childSerializers, both when decoding and in
 * childSerializers. Decoding reads keys in any order, records each as bit n of the mask and, once
 * endStructure has run, passes the mask with all five values to the constructor; encoding is left
 * to WithdrawalProductResponse.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalAmountResponse
import co.garvidex.app.data.network.entity.WithdrawalProductResponse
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
public object WithdrawalProductResponseSerializer : GeneratedSerializer<WithdrawalProductResponse> {
    /**
     * Five elements, indexed 0 to 4. The list is the last one, which is why the shared serializer
     * array is read at index 4.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.WithdrawalProductResponse", this, 5).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("product_logo_image_id", false)
            addElement("product_logo_bg_color_rgb_code", false)
            addElement("amounts_with_fee", false)
        }

    override fun serialize(encoder: Encoder, value: WithdrawalProductResponse): Unit =
        encoder.beginStructure(descriptor).run {
            WithdrawalProductResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): WithdrawalProductResponse =
        decoder.beginStructure(descriptor).run {
            // Read once per call; only entry 4 is used, for the amounts_with_fee list.
            val serializers = WithdrawalProductResponse.`$childSerializers`
            // Full input yields 0b11111 = 31; without the colour code (bit 3, value 8) the mask is
            // 23.
            var bitMask = 0
            var idElement: String? = null
            var nameElement: String? = null
            var productLogoImageIdElement: String? = null
            // The colour code is kept as the raw input string; nothing here parses it into a
            // colour.
            var productLogoBgColorRgbCodeElement: String? = null
            var amountsWithFeeElement: List<WithdrawalAmountResponse>? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        idElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, idElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        nameElement =
                            decodeNullableSerializableElement(descriptor, 1, StringSerializer, nameElement)
                        bitMask = bitMask or 0b10
                    }
                    2 -> {
                        productLogoImageIdElement =
                            decodeNullableSerializableElement(descriptor, 2, StringSerializer, productLogoImageIdElement)
                        bitMask = bitMask or 0b100
                    }
                    3 -> {
                        productLogoBgColorRgbCodeElement =
                            decodeNullableSerializableElement(descriptor, 3, StringSerializer, productLogoBgColorRgbCodeElement)
                        bitMask = bitMask or 0b1000
                    }
                    4 -> {
                        // The list read so far is passed back as the previous value, so a repeated
                        // amounts_with_fee key is decoded with it in hand.
                        amountsWithFeeElement =
                            decodeNullableSerializableElement(descriptor, 4, serializers[4], amountsWithFeeElement)
                        bitMask = bitMask or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Argument order mirrors indices 0 to 4. The four string locals share a type, so a
            // swap here would still type-check but would swap the fields.
            WithdrawalProductResponse(
                bitMask,
                idElement,
                nameElement,
                productLogoImageIdElement,
                productLogoBgColorRgbCodeElement,
                amountsWithFeeElement,
                null
            )
        }

    /**
     * Four nullable strings, then the nullable form of the shared list serializer at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,
        StringSerializer.nullable,WithdrawalProductResponse.`$childSerializers`[4].nullable
    )
}
