/*
 * Converts PopupsContainerResponse, a wrapper around one nullable popups list, to and from
 * kotlinx.serialization formats. Both childSerializers and deserialize look up the list serializer
 * at index 0 of PopupsContainerResponse.$childSerializers, so that entry must stay the popups
 * serializer. deserialize records in bitMask whether the key appeared and passes the mask to the
 * constructor. serialize delegates to PopupsContainerResponse.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.PopupsContainerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

public object PopupsContainerResponseSerializer : GeneratedSerializer<PopupsContainerResponse> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.PopupsContainerResponse", this, 1)
    pluginDescriptor.addElement("popups", isOptional = false)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = PopupsContainerResponse.`$childSerializers`
    return arrayOf(serializers[0].nullable)
  }

  override fun deserialize(decoder: Decoder): PopupsContainerResponse {
    val descriptor = descriptor
    val serializers = PopupsContainerResponse.`$childSerializers`
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    var popups: List<*>? = null
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      index = composite.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The cast is needed because serializers[0] is a KSerializer<*>. An explicit null value
          // leaves popups null but still sets bitMask to 1.
          popups = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], popups) as List<*>?
          bitMask = bitMask or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // For an empty object the constructor gets bitMask 0 and a null popups. The last argument is
    // always null.
    return PopupsContainerResponse(bitMask, popups, null)
  }

  override fun serialize(encoder: Encoder, `value`: PopupsContainerResponse) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    PopupsContainerResponse.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
