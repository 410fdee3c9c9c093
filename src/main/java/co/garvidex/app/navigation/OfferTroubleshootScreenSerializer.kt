/*
 * Turns Screen.OfferTroubleshoot into a structure whose single required element is the String
 * offerId, and turns such a structure back into the screen. serialize always writes offerId,
 * because it has no default to compare against. deserialize accepts elements in whatever order the
 * format yields them and rejects unknown indices. It refuses to build a screen when offerId never
 * arrived. All four members agree that index 0 is offerId.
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
public object OfferTroubleshootScreenSerializer: GeneratedSerializer<Screen.OfferTroubleshoot> {
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.OfferTroubleshoot", this, 1).apply {
      addElement("offerId", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.OfferTroubleshoot) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeStringElement(descriptor, 0, value.offerId)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.OfferTroubleshoot {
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
            // If the format yields offerId more than once, the last occurrence wins.
            local_offerId = decoder.decodeStringElement(descriptor, 0)
            local_seen1[0] = true
            continue
          }
          else -> throw UnknownFieldException(index)
        }
    }
    decoder.endStructure(descriptor)
    // The check runs after endStructure, so a missing id throws MissingFieldException naming
    // offerId and this class's serial name.
    if (local_seen1[0] == false) throw MissingFieldException("offerId", descriptor.serialName)
    return Screen.OfferTroubleshoot(offerId = local_offerId!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
