/*
 * Reads and writes Screen.RateOffer as a one-element structure with the required String offerId.
 * serialize emits offerId at index 0 between beginStructure and endStructure. deserialize loops
 * over the reported indices and remembers whether offerId was seen. It then closes the structure
 * and either returns the screen or throws MissingFieldException. Changing the element's name or
 * index means updating the descriptor, both methods and childSerializers together.
 */
package co.garvidex.app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object RateOfferScreenSerializer: GeneratedSerializer<Screen.RateOffer> {
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.RateOffer", this, 1).apply {
      addElement("offerId", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.RateOffer) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeStringElement(descriptor, 0, value.offerId)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.RateOffer {
    var local_offerId: String?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_offerId = null
    var index = 0
    loop@while (true) {
         index = decoder.decodeElementIndex(descriptor)
        // -1 ends the loop, 0 is offerId, and every other index throws UnknownFieldException.
        when (index) {
          -1 -> {
            break@loop
          }
          0 -> {
            local_offerId = decoder.decodeStringElement(descriptor, 0)
            local_seen1[0] = true
            continue
          }
          else -> throw UnknownFieldException(index)
        }
    }
    decoder.endStructure(descriptor)
    if (local_seen1[0] == false) throw MissingFieldException("offerId", descriptor.serialName)
    // Example: the JSON {"offerId":"42"} yields Screen.RateOffer(offerId = "42"), while {} throws
    // before reaching here.
    return Screen.RateOffer(offerId = local_offerId!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
