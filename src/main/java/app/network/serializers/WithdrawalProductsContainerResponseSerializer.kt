/*
 * Encodes and decodes WithdrawalProductsContainerResponse, which has one element,
 * withdrawal_products, at index 0. The element's serializer is not built here but taken from the
 * entity's $childSerializers array, both when decoding and when reporting childSerializers.
 * deserialize reads that element if present, records it in bit 0 and passes a nullable list of
 * nullable WithdrawalProductResponse to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalProductResponse
import co.garvidex.app.data.network.entity.WithdrawalProductsContainerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WithdrawalProductsContainerResponseSerializer :
    GeneratedSerializer<WithdrawalProductsContainerResponse> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "co.garvidex.app.data.network.entity.WithdrawalProductsContainerResponse",
        this,
        1
    ) {
        init {
            addElement("withdrawal_products", false)
        }
    }

    override fun serialize(encoder: Encoder, value: WithdrawalProductsContainerResponse) {
        val descriptor: SerialDescriptor = descriptor
        val bout: CompositeEncoder = encoder.beginStructure(descriptor)
        WithdrawalProductsContainerResponse.`write$Self$composeApp_prodRelease`(value, bout, descriptor)
        bout.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WithdrawalProductsContainerResponse {
        val descriptor: SerialDescriptor = descriptor
        var bitMask0 = 0
        val inputBufferOrNull = decoder.beginStructure(descriptor)
        // Entry [0] is the list serializer for withdrawal_products, the only element.
        val childSerializers = WithdrawalProductsContainerResponse.`$childSerializers`
        var local0: Any? = null
        var z = true
        while (z) {
            val decodeElementIndex = inputBufferOrNull.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                z = false
            } else {
                if (decodeElementIndex != 0) {
                    // Only index 0 or -1 is expected; anything else aborts the decode.
                    throw UnknownFieldException(decodeElementIndex)
                }
                // A null list is accepted, leaving local0 null but still setting the bit.
                local0 = inputBufferOrNull.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    childSerializers[0],
                    local0
                )
                // With one element, assigning 1 is the same as OR-ing it into a mask that starts
                // at 0.
                bitMask0 = (0 or 1)
            }
        }
        inputBufferOrNull.endStructure(descriptor)
        // The cast only restores the list type; if the key never appears, the constructor gets
        // mask 0 and a null list.
        return WithdrawalProductsContainerResponse(bitMask0, local0 as List<WithdrawalProductResponse?>?, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            (WithdrawalProductsContainerResponse.`$childSerializers`[0] as KSerializer<Any>).nullable
        )
    }
}
