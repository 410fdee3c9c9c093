/*
 * Serializes RewardsContainerResponse as four nullable integer totals plus rewards_soon, a
 * nullable list of RewardResponse items. deserialize builds a list serializer over
 * RewardResponseSerializer, then reads elements by index and marks each one in bitMask0. Each list
 * item is handed to that item serializer. The mask and values then go to the entity's constructor.
 * childSerializers builds its own list serializer the same way, so the item type must be kept in
 * step in both places.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.RewardResponse
import co.garvidex.app.data.network.entity.RewardsContainerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RewardsContainerResponseSerializer : GeneratedSerializer<RewardsContainerResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.RewardsContainerResponse",
      RewardsContainerResponseSerializer, 5).apply {
      addElement("total_amount_cents", false)
      addElement("total_amount_now_cents", false)
      addElement("total_amount_soon_cents", false)
      addElement("withdrawal_minimum_cents", false)
      addElement("rewards_soon", false)
  }

  override fun serialize(encoder: Encoder, `value`: RewardsContainerResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    RewardsContainerResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RewardsContainerResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    // Built once per deserialize call, before the loop, and reused at index 4, where each item is
    // read by RewardResponseSerializer.
    val local_rewards_soon_serializer = ListSerializer(RewardResponseSerializer)
    var local0: Int? = null
    var local1: Int? = null
    var local2: Int? = null
    var local3: Int? = null
    var local4: List<RewardResponse>? = null
    var input = true
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0,
            IntSerializer, local0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1,
            IntSerializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      2 -> {
        local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2,
            IntSerializer, local2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3,
            IntSerializer, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        // A null in the input leaves local4 null with bit 0x10 set, while a missing key leaves it
        // null with the bit clear. An empty array gives an empty list.
        local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4,
            local_rewards_soon_serializer, local4)
        bitMask0 = bitMask0 or 0x10
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // Example: totals 500, 300 and 200, minimum 1000 and two rewards produce mask 0x1F and a list
    // of two RewardResponse values.
    return RewardsContainerResponse(bitMask0, local0, local1, local2, local3,
        local4, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // This is a separate instance from the one in deserialize, but both wrap
    // RewardResponseSerializer. Here the list is also wrapped as nullable to match the nullable
    // decode at index 4.
    val local_rewards_soon_serializer = ListSerializer(RewardResponseSerializer)
    return arrayOf(IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable,
        IntSerializer.nullable, local_rewards_soon_serializer.nullable)
  }
}
