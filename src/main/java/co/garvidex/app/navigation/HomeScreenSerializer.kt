/*
 * Converts Screen.Home to and from a structure whose only element, navigationAction, is optional
 * and is itself a Screen. serialize may skip the element when it equals the value a default
 * Screen.Home() carries. deserialize falls back to Screen.Home() when the element is missing, so
 * both sides rely on the same constructor default. childSerializers returns the lazily built
 * Screen serializer, which forces it to be created.
 */
package co.garvidex.app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object HomeScreenSerializer: GeneratedSerializer<Screen.Home> {
  /**
   * navigationAction holds another Screen, encoded through the Screen serializer (made on first
   * use: the Screen serializer holds this one).
   */
  private final val childSerializer: KSerializer<Screen> by lazy { Screen.serializer() }

  override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.navigation.Screen.Home", this, 1).apply {
      // The true flag marks navigationAction as optional, which lets formats omit it.
      addElement("navigationAction", true)
    }

  override final fun serialize(encoder: Encoder, `value`: Screen.Home) {
    val structuredEncoder = encoder.beginStructure(descriptor)
    // The optional element is written only when it differs from its default
    if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.navigationAction != Screen.Home().navigationAction) {
      structuredEncoder.encodeSerializableElement(descriptor, 0, childSerializer, value.navigationAction)
    }
    structuredEncoder.endStructure(descriptor)
  }

  override final fun deserialize(decoder: Decoder): Screen.Home {
    var local_navigationAction: Screen?
    var local_seen1: BooleanArray?
    val decoder = decoder.beginStructure(descriptor)
    local_seen1 = booleanArrayOf(false)
    local_navigationAction = null
    var index = 0
    loop@while (true) {
         index = decoder.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {
            break@loop
          }
          0 -> {
            // A repeated element is decoded again, and the earlier result is passed in as the
            // previous value.
            local_navigationAction = decoder.decodeSerializableElement(descriptor, 0, childSerializer, local_navigationAction)
            local_seen1[0] = true
            continue
          }
          else -> throw UnknownFieldException(index)
        }
    }
    decoder.endStructure(descriptor)
    // Example: input with no navigationAction yields Screen.Home(), so a default Home written
    // without the element reads back as the same screen.
    return if (local_seen1[0] == false) Screen.Home() else Screen.Home(navigationAction = local_navigationAction!!)
  }

  override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(childSerializer)
}
