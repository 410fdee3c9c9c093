/*
 * Encodes and decodes WithdrawalResponse, seven nullable elements at indices 0 to 6. The only Int
 * is amount_cents at index 2; the rest are strings. serialize has the entity write its fields
 * inside beginStructure and endStructure. deserialize takes indices in input order, stores each
 * value in an untyped local and ORs in bit 1 shl index. After the -1 end marker it casts the
 * locals and passes them with the mask to the constructor. The descriptor, the when branches and
 * childSerializers rely on the same index order.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalResponse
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

object WithdrawalResponseSerializer : GeneratedSerializer<WithdrawalResponse> {

    /**
     * The count 7 must equal the addElement calls, and each element is added with isOptional
     * false.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.WithdrawalResponse",
        this,
        7
    ) {
        init {
            addElement("id", false)
            addElement("created_at", false)
            addElement("amount_cents", false)
            addElement("status", false)
            addElement("product_name", false)
            addElement("product_logo_image_id", false)
            addElement("product_logo_bg_color_rgb_code", false)
        }
    }

    override fun serialize(encoder: Encoder, value: WithdrawalResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        WithdrawalResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WithdrawalResponse {
        val descriptor: SerialDescriptor = descriptor
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        var local0: Any? = null
        var local1: Any? = null
        var local2: Any? = null
        var local3: Any? = null
        var local4: Any? = null
        var local5: Any? = null
        var local6: Any? = null
        var z = true
        while (z) {
            // -1 stops the loop; an index outside 0..6 throws UnknownFieldException.
            when (val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)) {
                -1 -> z = false
                0 -> {
                    // Each branch passes the previous value back, so a repeated key is decoded
                    // again with the earlier result available.
                    local0 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    )
                    // Bits double per index up to 64. For example, id, amount_cents and status
                    // present gives 1 or 4 or 8 = 13.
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
                    // amount_cents is decoded as an Int, so an input value outside the Int range
                    // cannot be read here.
                    local2 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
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
                    local5 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        local5
                    )
                    bitMask0 = (bitMask0 or 32)
                }
                6 -> {
                    // product_logo_bg_color_rgb_code is decoded as a plain string; this serializer
                    // does not check or convert its content.
                    local6 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        local6
                    )
                    // With all seven elements present, the mask is 127.
                    bitMask0 = (bitMask0 or 64)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Must come after the loop, so the decoder finishes the structure it opened.
        inputBufferOrNull.endStructure(descriptor)
        // Argument order is mask, then elements 0..6. Anything not read is passed as null.
        return WithdrawalResponse(
            bitMask0,
            local0 as String?,
            local1 as String?,
            local2 as Int?,
            local3 as String?,
            local4 as String?,
            local5 as String?,
            local6 as String?,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nullable serializers in descriptor order; the Int entry must stay at position 2.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
