/*
 * Encodes and decodes NextTaskPopupResponse, a structure of eight nullable elements: six strings
 * at indices 0 to 5, followed by two ints, task_reward and total_reward, at 6 and 7. serialize
 * wraps the entity's own field writer in beginStructure and endStructure. deserialize reads
 * indices in whatever order the input gives them and stores each value in its local. It ORs bit 1
 * shl index into the mask, and after the end marker it casts the locals and passes them with the
 * mask to the constructor. The descriptor, the when branches and childSerializers all share this
 * one index order.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.NextTaskPopupResponse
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

object NextTaskPopupResponseSerializer : GeneratedSerializer<NextTaskPopupResponse> {

    /**
     * The count 8 must equal the number of addElement calls, and each element is added with
     * isOptional false.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.NextTaskPopupResponse",
        this,
        8
    ) {
        init {
            addElement("offer_id", false)
            addElement("offer_name", false)
            addElement("package_name", false)
            addElement("banner_image_id", false)
            addElement("task_id", false)
            addElement("task_name", false)
            addElement("task_reward", false)
            addElement("total_reward", false)
        }
    }

    override fun serialize(encoder: Encoder, value: NextTaskPopupResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        NextTaskPopupResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NextTaskPopupResponse {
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
        var local7: Any? = null
        var z = true
        while (z) {
            // -1 means no elements remain. Any index outside 0..7 falls to the else branch and
            // throws.
            when (val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)) {
                -1 -> z = false
                0 -> {
                    // Every branch passes its local back as the previous value, so a key seen
                    // twice is decoded again with the earlier result available.
                    local0 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    )
                    // Bit values double per index: 1, 2, 4 up to 128. For example, input with only
                    // offer_id and task_reward gives 1 or 64 = 65.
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
                    local5 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        local5
                    )
                    bitMask0 = (bitMask0 or 32)
                }
                6 -> {
                    // Indices 6 and 7 use Int.serializer, so a reward value has to decode as an
                    // Int in the input format.
                    local6 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Int.serializer(),
                        local6
                    )
                    bitMask0 = (bitMask0 or 64)
                }
                7 -> {
                    local7 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Int.serializer(),
                        local7
                    )
                    // If all eight elements are present, the mask ends at 255.
                    bitMask0 = (bitMask0 or 128)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Must follow the loop, so the decoder finishes the structure opened in beginStructure.
        inputBufferOrNull.endStructure(descriptor)
        // Argument order is mask, then elements 0..7. Any element that never appeared is passed as
        // null.
        return NextTaskPopupResponse(
            bitMask0,
            local0 as String?,
            local1 as String?,
            local2 as String?,
            local3 as String?,
            local4 as String?,
            local5 as String?,
            local6 as Int?,
            local7 as Int?,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nullable serializers in descriptor index order; the two Int entries must stay at
        // positions 6 and 7.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }
}
