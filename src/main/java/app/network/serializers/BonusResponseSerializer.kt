/*
 * Converts BonusResponse values to and from a structured format such as JSON, using the keys id,
 * created_at, amount_cents and is_given_up. The descriptor fixes those key names at indices 0 to
 * 3. deserialize matches on the same indices, sets one bit per index it reads and hands the mask
 * with the four values to the BonusResponse constructor. serialize leaves field writing to
 * BonusResponse.write$Self. childSerializers lists one nullable serializer per element in the same
 * index order, so the descriptor, the decode branches and that array must change together when a
 * field is added or moved.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.BonusResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BonusResponseSerializer : GeneratedSerializer<BonusResponse> {
    /**
     * The 4 is the element count. Each addElement call takes the next index, and false marks that
     * element as not optional in the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.BonusResponse", this, 4).apply {
            addElement("id", false)
            addElement("created_at", false)
            addElement("amount_cents", false)
            addElement("is_given_up", false)
        }

    /**
     * beginStructure opens the object and write$Self emits each field through this encoder.
     * endStructure must follow so the format can close the object.
     */
    override fun serialize(encoder: Encoder, value: BonusResponse): Unit =
        encoder.beginStructure(descriptor).run {
            BonusResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusResponse =
        decoder.beginStructure(descriptor).run {
            // Bit n is set when element n is read. Input carrying only id and amount_cents ends
            // with 0b0101 = 5, and the absent keys leave their variables null.
            var bitMask = 0
            var idElement: String? = null
            var createdAtElement: String? = null
            var amountCentsElement: Int? = null
            var isGivenUpElement: Boolean? = null
            var loop = true
            while (loop) {
                // decodeElementIndex returns -1 when no elements remain, which ends the loop. Any
                // index past 3 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with that value in hand rather than from scratch.
                        idElement =
                            decodeNullableSerializableElement(descriptor, 0, StringSerializer, idElement)
                        bitMask = bitMask or 0b1
                    }
                    1 -> {
                        createdAtElement =
                            decodeNullableSerializableElement(descriptor, 1, StringSerializer, createdAtElement)
                        bitMask = bitMask or 0b10
                    }
                    2 -> {
                        amountCentsElement =
                            decodeNullableSerializableElement(descriptor, 2, IntSerializer, amountCentsElement)
                        bitMask = bitMask or 0b100
                    }
                    3 -> {
                        isGivenUpElement =
                            decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, isGivenUpElement)
                        bitMask = bitMask or 0b1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs after the loop and before the constructor so the decoder consumes
            // the end of the object.
            endStructure(descriptor)
            BonusResponse(
                bitMask,
                idElement,
                createdAtElement,
                amountCentsElement,
                isGivenUpElement,
                null
            )
        }

    /**
     * The order must match the descriptor indices: two strings, then the int for amount_cents,
     * then the boolean for is_given_up.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer.nullable,StringSerializer.nullable,IntSerializer.nullable,
        BooleanSerializer.nullable
    )
}
