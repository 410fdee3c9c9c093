/*
 * Converts Screen.InstallOffer to and from a structure with one required String element, offerId,
 * for any kotlinx.serialization format. serialize writes offerId between beginStructure and
 * endStructure. deserialize collects elements by index until the decoder is done, then insists
 * that offerId was present before building the screen. The descriptor, both methods and
 * childSerializers all treat index 0 as offerId and must stay in step.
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
public object InstallOfferScreenSerializer: GeneratedSerializer<Screen.InstallOffer> {
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.InstallOffer", this, 1).apply {
      addElement("offerId", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.InstallOffer) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeStringElement(descriptor, 0, value.offerId)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.InstallOffer {
    var local_offerId: String?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_offerId = null
    var index = 0
    loop@while (true) {
         // -1 ends the loop; any index other than 0 has no matching element and throws
         // UnknownFieldException.
         index = decoder.decodeElementIndex(descriptor)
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
    // The structure is closed before the check below, so the decoder has finished the object even
    // when the missing-field check throws.
    decoder.endStructure(descriptor)
    if (local_seen1[0] == false) throw MissingFieldException("offerId", descriptor.serialName)
    return Screen.InstallOffer(offerId = local_offerId!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
