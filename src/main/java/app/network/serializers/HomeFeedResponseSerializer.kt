/*
 * Converts HomeFeedResponse to and from any kotlinx.serialization format by element index, not by
 * key name. The descriptor fixes four elements at indices 0 to 3. serialize opens a structure and
 * lets HomeFeedResponse write its own fields. deserialize reads indices until the decoder reports
 * the end, keeping each value plus one bit per index, then builds the entity from those values and
 * the mask. childSerializers lists the element serializers in the same index order, so adding or
 * moving a field means changing the descriptor, the decode branches and that array together.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.HomeFeedResponse
import co.garvidex.app.data.network.entity.OfferResponse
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

object HomeFeedResponseSerializer : GeneratedSerializer<HomeFeedResponse> {

    /**
     * The count 4 must equal the number of addElement calls. Passing this lets the descriptor
     * build its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.HomeFeedResponse",
        this,
        4
    ) {
        init {
            // Each element is added with isOptional false, so the descriptor marks none of the
            // four keys optional. The order of these calls sets the indices the decode loop tests.
            addElement("hero", false)
            addElement("keep_playing", false)
            addElement("offers", false)
            addElement("is_ftue_completed", false)
        }
    }

    override fun serialize(encoder: Encoder, value: HomeFeedResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        HomeFeedResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeFeedResponse {
        val descriptor: SerialDescriptor = descriptor
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // The list serializers come from HomeFeedResponse and are looked up by element position:
        // [1] for keep_playing, [2] for offers.
        val childSerializers = HomeFeedResponse.`$childSerializers`
        var local0: Any? = null
        var local1: Any? = null
        var local2: Any? = null
        var local3: Any? = null
        // z stays true until decodeElementIndex returns -1, the library's end-of-structure signal.
        // A key that appears twice is simply decoded again.
        var z = true
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index other than -1 or 0..3 aborts the decode instead of
                                // being skipped.
                                throw UnknownFieldException(decodeElementIndex)
                            }
                            // Every branch passes the value read so far as the previous value and
                            // ORs in bit 1 shl index. For example, a body with only hero and
                            // offers gives bitMask0 = 1 or 4 = 5, and local3 stays null.
                            local3 = inputBufferOrNull.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                Boolean.serializer(),
                                local3
                            )
                            bitMask0 = (bitMask0 or 8)
                        } else {
                            local2 = inputBufferOrNull.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                childSerializers[2],
                                local2
                            )
                            bitMask0 = (bitMask0 or 4)
                        }
                    } else {
                        local1 = inputBufferOrNull.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            childSerializers[1],
                            local1
                        )
                        bitMask0 = (bitMask0 or 2)
                    }
                } else {
                    // Element 0 uses OfferResponseSerializer directly, while childSerializers
                    // reports its nullable form. decodeNullableSerializableElement still lets a
                    // null hero through.
                    local0 = inputBufferOrNull.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        OfferResponseSerializer,
                        local0
                    )
                    bitMask0 = (bitMask0 or 1)
                }
            } else {
                z = false
            }
        }
        // Must come after the loop, so the decoder closes the structure it opened in
        // beginStructure.
        inputBufferOrNull.endStructure(descriptor)
        // The casts only restore the declared types of the Any? locals. The mask is passed first,
        // and elements that never arrived are passed as null.
        return HomeFeedResponse(
            bitMask0,
            local0 as OfferResponse?,
            local1 as List<OfferResponse?>?,
            local2 as List<OfferResponse?>?,
            local3 as Boolean?,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializers are cast to KSerializer<Any> because .nullable needs a non-null
        // type argument. The array order must match the descriptor indices.
        return arrayOf<KSerializer<*>>(
            OfferResponseSerializer.nullable,
            (HomeFeedResponse.`$childSerializers`[1] as KSerializer<Any>).nullable,
            (HomeFeedResponse.`$childSerializers`[2] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable
        )
    }
}
