/*
 * Reads and writes SessionResponse as six nullable elements. Four are booleans (indices 0, 1, 3
 * and 4) and two are strings: user_id at 2 and next_task_popup at 5. deserialize walks the element
 * indices reported by the decoder, stores each value in the matching local and sets one bit per
 * index. It then builds the entity from the mask and the six values. serialize leaves field output
 * to the entity's write$Self inside a beginStructure/endStructure pair. Keys may arrive in any
 * order because each case is matched by index.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.SessionResponse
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

object SessionResponseSerializer : GeneratedSerializer<SessionResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.SessionResponse",
      SessionResponseSerializer, 6).apply {
      addElement("skip_app_vpn_check", false)
      addElement("low_quality_ip", false)
      addElement("user_id", false)
      addElement("is_new_signup", false)
      addElement("tos_approved", false)
      addElement("next_task_popup", false)
  }

  override fun serialize(encoder: Encoder, `value`: SessionResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    SessionResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SessionResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    // Boolean? rather than Boolean lets an absent or null flag stay null instead of becoming
    // false.
    var local0: Boolean? = null
    var local1: Boolean? = null
    var local2: String? = null
    var local3: Boolean? = null
    var local4: Boolean? = null
    var local5: String? = null
    var input = true
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0,
            BooleanSerializer, local0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1,
            BooleanSerializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      2 -> {
        // Index 2 sits between booleans and is read with StringSerializer. Reordering elements
        // means moving this case, its local's type and its childSerializers entry together.
        local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2,
            StringSerializer, local2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3,
            BooleanSerializer, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4,
            BooleanSerializer, local4)
        bitMask0 = bitMask0 or 0x10
      }
      5 -> {
        local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5,
            StringSerializer, local5)
        bitMask0 = bitMask0 or 0x20
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // Example: {"user_id":"u1","is_new_signup":true} gives indices 2 and 3, mask 0x4 or 0x8 = 0xC,
    // and four null locals.
    return SessionResponse(bitMask0, local0, local1, local2, local3, local4,
        local5, null)
  }

  /**
   * Order is boolean, boolean, string, boolean, boolean, string, mirroring the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer.nullable,
      BooleanSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
      BooleanSerializer.nullable, StringSerializer.nullable)
}
