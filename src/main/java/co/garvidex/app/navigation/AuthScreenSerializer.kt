/*
 * Converts Screen.Auth to and from a structure with one required Boolean element, signIn, for any
 * kotlinx.serialization format. serialize writes that element inside a begin/end structure pair.
 * deserialize reads element indices until the decoder signals the end, tracks whether signIn
 * arrived, and rebuilds the screen. Index 0 means signIn in the descriptor, in both methods and in
 * childSerializers, so they must change together.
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
public object AuthScreenSerializer: GeneratedSerializer<Screen.Auth> {
  /**
   * The false flag marks signIn as required, so a format may not omit it.
   */
  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.Auth", this, 1).apply {
      addElement("signIn", false)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.Auth) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    structuredEncoder.encodeBooleanElement(descriptor, 0, value.signIn)
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.Auth {
    var local_signIn: Boolean?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_signIn = null
    var index = 0
    loop@while (true) {
         // Loops until -1, meaning no more elements; a repeated signIn overwrites the earlier
         // value.
         index = decoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {
            break@loop
          }
          0 -> {
            local_signIn = decoder.decodeBooleanElement(descriptor, 0)
            local_seen1[0] = true
            continue
          }
          else -> throw UnknownFieldException(index)
        }
    }
    decoder.endStructure(descriptor)
    // A missing signIn throws instead of defaulting, so after this check the !! below cannot fail.
    if (local_seen1[0] == false) throw MissingFieldException("signIn", descriptor.serialName)
    return Screen.Auth(signIn = local_signIn!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
