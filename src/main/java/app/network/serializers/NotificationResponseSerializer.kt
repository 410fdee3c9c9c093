/*
 * Encodes and decodes NotificationResponse, nine nullable elements keyed id through args at
 * indices 0 to 8. Indices 0 to 4 and 7 are strings, 5 is an Int, 6 is a Boolean, and 8 is kept as
 * a raw JsonElement. serialize hands field writing to the entity inside beginStructure and
 * endStructure. deserialize loops until decodeElementIndex gives -1, storing each value and
 * setting bit 1 shl index, then casts the locals and passes them with the mask to the constructor.
 * All four parts share one index order.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.NotificationResponse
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
import kotlinx.serialization.json.JsonElement

object NotificationResponseSerializer : GeneratedSerializer<NotificationResponse> {

    /**
     * The count 9 must match the addElement calls, and each element is added with isOptional
     * false.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.NotificationResponse", this, 9
    ) {
        init {
            addElement("id", false)
            addElement("created_at", false)
            addElement("title", false)
            addElement("description", false)
            addElement("icon_image_id", false)
            addElement("reward_cents", false)
            addElement("is_read", false)
            addElement("type", false)
            addElement("args", false)
        }
    }

    override fun serialize(encoder: Encoder, value: NotificationResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        NotificationResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationResponse {
        val descriptor: SerialDescriptor = descriptor
        // The opened structure is closed by endStructure after the loop.
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        var local0: Any? = null
        var local1: Any? = null
        var local2: Any? = null
        var local3: Any? = null
        var local4: Any? = null
        var local5: Any? = null
        var local6: Any? = null
        var local7: Any? = null
        var local8: Any? = null
        var bitMask0 = 0
        var z = true
        while (z) {
            // -1 ends the loop; an index outside 0..8 throws UnknownFieldException.
            when (val index = inputBufferOrNull.decodeElementIndex(descriptor)) {
                -1 -> z = false
                0 -> {
                    // Each branch passes the value read so far back to the decoder and ORs in its
                    // bit. Input with only id, is_read and type gives 1 or 64 or 128 = 193.
                    local0 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    )
                    bitMask0 = (bitMask0 or 1)
                }
                1 -> {
                    local1 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        local1
                    )
                    bitMask0 = (bitMask0 or 2)
                }
                2 -> {
                    local2 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        local2
                    )
                    bitMask0 = (bitMask0 or 4)
                }
                3 -> {
                    local3 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        local3
                    )
                    bitMask0 = (bitMask0 or 8)
                }
                4 -> {
                    local4 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        local4
                    )
                    bitMask0 = (bitMask0 or 16)
                }
                5 -> {
                    // reward_cents is decoded as an Int, so the input value must fit an Int.
                    local5 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Int.serializer(),
                        local5
                    )
                    bitMask0 = (bitMask0 or 32)
                }
                6 -> {
                    // is_read uses Boolean.serializer, so the input has to hold a boolean there.
                    local6 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Boolean.serializer(),
                        local6
                    )
                    bitMask0 = (bitMask0 or 64)
                }
                7 -> {
                    local7 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        local7
                    )
                    bitMask0 = (bitMask0 or 128)
                }
                8 -> {
                    // args stays an untyped JsonElement, so its inner shape is left to whoever
                    // reads the field later. JsonElement.serializer only works with the JSON
                    // format.
                    local8 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        JsonElement.serializer(),
                        local8
                    )
                    // With all nine elements present, the mask reaches 511.
                    bitMask0 = (bitMask0 or 256)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must come after the loop, so the decoder finishes the structure it opened.
        inputBufferOrNull.endStructure(descriptor)
        // Argument order is mask, then elements 0..8. Missing elements are passed as null.
        return NotificationResponse(
            bitMask0,
            local0 as String?,
            local1 as String?,
            local2 as String?,
            local3 as String?,
            local4 as String?,
            local5 as Int?,
            local6 as Boolean?,
            local7 as String?,
            local8 as JsonElement?,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nullable serializers in descriptor order; the Int, Boolean and JsonElement entries must
        // keep positions 5, 6 and 8.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            JsonElement.serializer().nullable
        )
    }
}
