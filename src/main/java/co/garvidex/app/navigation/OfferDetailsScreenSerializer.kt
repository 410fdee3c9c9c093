/*
 * Maps Screen.OfferDetails onto a one-element structure holding the required String offerId, and
 * back again. Encoding writes the element at index 0 inside a structure. Decoding walks the
 * indices the format reports and keeps a seen flag, so an absent offerId is reported by name
 * instead of producing a screen with no id. childSerializers lists String.serializer() at the same
 * index the descriptor gives offerId.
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
public object OfferDetailsScreenSerializer: GeneratedSerializer<Screen.OfferDetails> {
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.OfferDetails", this, 1).apply {
      addElement("offerId", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.OfferDetails) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeStringElement(descriptor, 0, value.offerId)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.OfferDetails {
    var local_offerId: String?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_offerId = null
    var index = 0
    loop@while (true) {
         index = decoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {
            break@loop
          }
          0 -> {
            // A repeated offerId replaces the earlier one, and an empty string counts as a present
            // value.
            local_offerId = decoder.decodeStringElement(descriptor, 0)
            local_seen1[0] = true
            continue
          }
          else -> throw UnknownFieldException(index)
        }
    }
    decoder.endStructure(descriptor)
    // The error carries the element name and the class's serial name, for example offerId and
    // co.garvidex.app.navigation.Screen.OfferDetails.
    if (local_seen1[0] == false) throw MissingFieldException("offerId", descriptor.serialName)
    return Screen.OfferDetails(offerId = local_offerId!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
