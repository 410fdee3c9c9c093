/*
 * Reads and writes WithdrawalFeedContainerResponse, an object with one key, withdrawals, that
 * holds a list of WithdrawalFeedItemResponse. The list serializer is not built here but taken from
 * WithdrawalFeedContainerResponse.$childSerializers at index 0, both when decoding and in
 * childSerializers. Each list item is therefore decoded by whatever serializer sits in that slot.
 * After the loop, the mask and the list go to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.WithdrawalFeedContainerResponse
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object WithdrawalFeedContainerResponseSerializer : GeneratedSerializer<WithdrawalFeedContainerResponse> {
    /**
     * withdrawals is the single element, at index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.WithdrawalFeedContainerResponse", this, 1).apply {
            addElement("withdrawals", false)
        }

    override fun serialize(encoder: Encoder, value: WithdrawalFeedContainerResponse): Unit =
        encoder.beginStructure(descriptor).run {
            WithdrawalFeedContainerResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }

    override fun deserialize(decoder: Decoder): WithdrawalFeedContainerResponse =
        decoder.beginStructure(descriptor).run {
            // Fetched once before the loop; entry 0 is the list serializer used for the
            // withdrawals key.
            val serializers = WithdrawalFeedContainerResponse.`$childSerializers`
            var bitMask = 0
            var withdrawalsElement: List<WithdrawalFeedItemResponse>? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // withdrawals key is decoded with that list in hand.
                        withdrawalsElement =
                            decodeNullableSerializableElement(descriptor, 0, serializers[0], withdrawalsElement)
                        bitMask = 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // A missing withdrawals key leaves the list null and the mask at 0.
            WithdrawalFeedContainerResponse(
                bitMask,
                withdrawalsElement,
                null
            )
        }

    /**
     * Uses the same entry 0 as deserialize, wrapped with nullable to fit the List? element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        WithdrawalFeedContainerResponse.`$childSerializers`[0].nullable
    )
}
