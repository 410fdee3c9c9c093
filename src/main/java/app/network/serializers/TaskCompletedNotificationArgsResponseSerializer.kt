/*
 * Reads and writes TaskCompletedNotificationArgsResponse, whose only element is a non-nullable
 * offer_id string. serialize brackets the entity's write$Self with beginStructure and
 * endStructure. deserialize reads until the decoder returns -1 and passes a one-bit mask with the
 * value to the constructor.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.TaskCompletedNotificationArgsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TaskCompletedNotificationArgsResponseSerializer :
    GeneratedSerializer<TaskCompletedNotificationArgsResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.TaskCompletedNotificationArgsResponse",
      TaskCompletedNotificationArgsResponseSerializer, 1).apply {
      addElement("offer_id", false)
  }

  override fun serialize(encoder: Encoder, `value`: TaskCompletedNotificationArgsResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    TaskCompletedNotificationArgsResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TaskCompletedNotificationArgsResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var local0: String? = null
    var input = true
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        // decodeStringElement yields a non-null String. local0 is still String?, so it stays null
        // when the key never arrives and the mask remains 0.
        local0 = compositeInput.decodeStringElement(descriptor, 0)
        bitMask0 = bitMask0 or 0x1
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // The mask is 0x1 when offer_id was read and 0 otherwise.
    return TaskCompletedNotificationArgsResponse(bitMask0, local0, null)
  }

  /**
   * Plain StringSerializer without .nullable, matching the non-null read at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
}
