/*
 * Converts PopupsBatchRequest, which carries one required boolean under is_read, to and from
 * kotlinx.serialization formats. deserialize sets bitMask to 1 when the key is read and passes it
 * to the constructor, and serialize delegates to PopupsBatchRequest.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.PopupsBatchRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PopupsBatchRequestSerializer : GeneratedSerializer<PopupsBatchRequest> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.PopupsBatchRequest", this, 1)
    pluginDescriptor.addElement("is_read", isOptional = false)
    descriptor = pluginDescriptor
  }

  /**
   * The boolean serializer is not nullable, which matches the decodeBooleanElement read below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun deserialize(decoder: Decoder): PopupsBatchRequest {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    // Starts as false rather than null. If is_read never appears, the constructor still receives
    // false but with bitMask 0, and that mask is the only sign the key was missing.
    var isRead: Boolean = false
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      index = composite.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          isRead = composite.decodeBooleanElement(descriptor, 0)
          bitMask = bitMask or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return PopupsBatchRequest(bitMask, isRead, null)
  }

  override fun serialize(encoder: Encoder, `value`: PopupsBatchRequest) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    PopupsBatchRequest.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
