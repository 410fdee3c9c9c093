/*
 * Converts PopupResponse to and from kotlinx.serialization formats using three nullable keys: id,
 * type and args. id and type are strings, while args is kept as an untyped JSON tree rather than
 * mapped to a fixed class. deserialize tracks the keys it has seen in bitMask, using 1, 2 and 4,
 * and passes the mask to the PopupResponse constructor. serialize delegates to
 * PopupResponse.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.PopupResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.builtins.nullable

internal object PopupResponseSerializer : GeneratedSerializer<PopupResponse> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.PopupResponse", this, 3)
    pluginDescriptor.addElement("id", isOptional = false)
    pluginDescriptor.addElement("type", isOptional = false)
    pluginDescriptor.addElement("args", isOptional = false)
    descriptor = pluginDescriptor
  }

  /**
   * The order matches the descriptor: two nullable strings, then a nullable JsonElement.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, JsonElementSerializer.nullable)

  override fun deserialize(decoder: Decoder): PopupResponse {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    var id: String? = null
    var type: String? = null
    var args: JsonElement? = null
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      index = composite.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
          bitMask = bitMask or 1
        }
        1 -> {
          type = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, type)
          bitMask = bitMask or 2
        }
        2 -> {
          // JsonElementSerializer decodes only through a Json decoder, which ties this structure
          // to the JSON format. Any JSON value under args, whether object, array or primitive, is
          // kept as it is.
          args = composite.decodeNullableSerializableElement(descriptor, 2, JsonElementSerializer, args)
          bitMask = bitMask or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // For a body with id and args but no type, bitMask is 1 or 4 = 5 and type is null.
    return PopupResponse(bitMask, id, type, args, null)
  }

  override fun serialize(encoder: Encoder, `value`: PopupResponse) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    PopupResponse.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
