/*
 * Converts AmountWithFeeResponse to and from a structured format as two nullable integer elements,
 * amount_cents and fee_cents. serialize opens a structure, hands the field writing to the entity's
 * write$Self, and then closes the structure. deserialize reads elements in whatever order the
 * input supplies them and records each one that arrives as a bit in a mask. It then passes the
 * mask and both values to the entity's constructor. The descriptor, the index cases in deserialize
 * and childSerializers must all agree on the element order.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.AmountWithFeeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AmountWithFeeResponseSerializer : GeneratedSerializer<AmountWithFeeResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.AmountWithFeeResponse",
      AmountWithFeeResponseSerializer, 2).apply {
      // The false flag marks the element as not optional. Index 0 here is the index that
      // deserialize matches and that sets bit 0x1 in its mask.
      addElement("amount_cents", false)
      addElement("fee_cents", false)
  }

  override fun serialize(encoder: Encoder, `value`: AmountWithFeeResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    AmountWithFeeResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AmountWithFeeResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var local0: Int? = null
    var local1: Int? = null
    var input = true
    while (input) {
      // Example: {"amount_cents": 150} yields index 0 and then -1. That sets local0 = 150 and
      // bitMask0 = 0x1, while local1 stays null and bit 0x2 stays unset.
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
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    return AmountWithFeeResponse(bitMask0, local0, local1, null)
  }

  /**
   * Entries follow descriptor order, and both are nullable to match the nullable decode calls in
   * deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer.nullable,
      IntSerializer.nullable)
}
