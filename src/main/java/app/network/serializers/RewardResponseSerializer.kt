/*
 * Maps RewardResponse to five nullable elements: offer_id, amount_cents, withdrawable_at,
 * offer_title and icon_image_id. amount_cents is the only integer; the rest are strings. serialize
 * wraps the entity's write$Self in a beginStructure/endStructure pair. deserialize collects
 * element values by index, marks each arrival in bitMask0, and builds the entity from the mask and
 * values at the end. RewardsContainerResponseSerializer uses this object as the item serializer
 * for its rewards_soon list.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.RewardResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RewardResponseSerializer : GeneratedSerializer<RewardResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.RewardResponse",
      RewardResponseSerializer, 5).apply {
      addElement("offer_id", false)
      // Index 1 is the only integer element. Its case in deserialize, its local's type and its
      // childSerializers entry all use IntSerializer, so all of them must change together if the
      // type changes.
      addElement("amount_cents", false)
      addElement("withdrawable_at", false)
      addElement("offer_title", false)
      addElement("icon_image_id", false)
  }

  override fun serialize(encoder: Encoder, `value`: RewardResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    RewardResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RewardResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var local0: String? = null
    // Typed Int? to match the IntSerializer used at index 1; the other four locals are String?.
    var local1: Int? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var input = true
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0,
            StringSerializer, local0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1,
            IntSerializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      2 -> {
        local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2,
            StringSerializer, local2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3,
            StringSerializer, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4,
            StringSerializer, local4)
        // Bit values double with each index (1 shl index), so index 4 maps to 0x10. A reward
        // carrying all five keys gives 0x1F = 31.
        bitMask0 = bitMask0 or 0x10
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    // Called only after the loop has seen -1, closing the structure that beginStructure opened
    // before any element was read.
    compositeInput.endStructure(descriptor)
    return RewardResponse(bitMask0, local0, local1, local2, local3, local4, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)
}
