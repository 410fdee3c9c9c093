/*
 * Serializes Screen.OfferInstalledBefore as a structure with a single required String, offerId,
 * and decodes it back. Writing is one encodeStringElement call wrapped in a begin/end structure
 * pair. Reading loops over element indices from the decoder and stores offerId with a seen flag.
 * It then closes the structure and either throws for a missing id or builds the screen. Index 0 is
 * the only index the descriptor, both methods and childSerializers know.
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
public object OfferInstalledBeforeScreenSerializer: GeneratedSerializer<Screen.OfferInstalledBefore> {
  /**
   * isOptional is false and there is no default, so the element is always encoded and must always
   * be decoded.
   */
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.OfferInstalledBefore", this, 1).apply {
      addElement("offerId", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.OfferInstalledBefore) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeStringElement(descriptor, 0, value.offerId)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.OfferInstalledBefore {
    var local_offerId: String?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_offerId = null
    var index = 0
    loop@while (true) {
         // Each pass asks the decoder for the next element index; -1 means the structure is
         // exhausted.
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
    decoder.endStructure(descriptor)
    if (local_seen1[0] == false) throw MissingFieldException("offerId", descriptor.serialName)
    // The !! relies on the seen check above.
    return Screen.OfferInstalledBefore(offerId = local_offerId!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
