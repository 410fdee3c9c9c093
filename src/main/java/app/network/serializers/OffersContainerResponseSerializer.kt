/*
 * Converts OffersContainerResponse, a two-key structure with an offers list and an
 * is_ftue_completed flag, to and from kotlinx.serialization formats. Element 0 is the list and
 * element 1 the flag. The descriptor, childSerializers and the bit values in deserialize all share
 * that order. deserialize records each key it sees in bitMask and passes the mask to the
 * constructor, while serialize delegates to OffersContainerResponse.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.OffersContainerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

internal object OffersContainerResponseSerializer : GeneratedSerializer<OffersContainerResponse> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.OffersContainerResponse", this, 2)
    pluginDescriptor.addElement("offers", isOptional = false)
    pluginDescriptor.addElement("is_ftue_completed", isOptional = false)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = OffersContainerResponse.`$childSerializers`
    // The list serializer is entry 0 of OffersContainerResponse.$childSerializers, so that entry
    // must stay the offers serializer. Both elements accept null.
    return arrayOf(serializers[0].nullable, BooleanSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): OffersContainerResponse {
    val descriptor = descriptor
    val serializers = OffersContainerResponse.`$childSerializers`
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    var offers: List<*>? = null
    var isFtueCompleted: Boolean? = null
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      index = composite.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The cast is needed because serializers[0] is a KSerializer<*>, whose read returns
          // Any?.
          offers = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], offers) as List<*>?
          bitMask = bitMask or 1
        }
        1 -> {
          isFtueCompleted = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isFtueCompleted)
          bitMask = bitMask or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // With only offers present, bitMask is 1; with both keys it is 3; with an empty object it is 0
    // and both values are null. The last argument is always null.
    return OffersContainerResponse(bitMask, offers, isFtueCompleted, null)
  }

  override fun serialize(encoder: Encoder, `value`: OffersContainerResponse) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    OffersContainerResponse.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
