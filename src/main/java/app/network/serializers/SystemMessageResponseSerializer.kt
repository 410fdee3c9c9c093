/*
 * Converts SystemMessageResponse to and from two nullable elements: message_text as a string and
 * is_dismissible as a boolean. serialize places the entity's write$Self between beginStructure and
 * endStructure. deserialize loops over indices, sets bit 0x1 or 0x2 as each element arrives, and
 * hands the mask and both values to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.SystemMessageResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SystemMessageResponseSerializer : GeneratedSerializer<SystemMessageResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.SystemMessageResponse",
      SystemMessageResponseSerializer, 2).apply {
      addElement("message_text", false)
      addElement("is_dismissible", false)
  }

  override fun serialize(encoder: Encoder, `value`: SystemMessageResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    SystemMessageResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SystemMessageResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: Boolean? = null
    var input = true
    // Stops on -1. Any other unexpected index throws UnknownFieldException before endStructure is
    // reached.
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0,
            StringSerializer, local0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1,
            BooleanSerializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // An empty object {} leaves both locals null and the mask at 0. {"is_dismissible":false} gives
    // mask 0x2 with local1 false.
    return SystemMessageResponse(bitMask0, local0, local1, null)
  }

  /**
   * String first, then boolean, both nullable, in the same order as the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      BooleanSerializer.nullable)
}
