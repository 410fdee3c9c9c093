/*
 * Converts OS, a pair of name and version strings, to and from kotlinx.serialization formats.
 * deserialize reads the two keys in whatever order they arrive and notes each one in bitMask,
 * using 1 for name and 2 for version. It then passes the mask and both values to the OS
 * constructor. serialize delegates element writing to OS.write$Self.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.OS
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object OsSerializer : GeneratedSerializer<OS> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.OS", this, 2)
    pluginDescriptor.addElement("name")
    pluginDescriptor.addElement("version")
    descriptor = pluginDescriptor
  }

  /**
   * Neither entry is wrapped in nullable, which matches the plain string reads in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): OS {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    var name: String? = null
    var version: String? = null
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      index = composite.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // decodeStringElement reads a non-null string. A key that never appears leaves its local
          // null and its bit clear, so input holding only version gives OS bitMask 2 and a null
          // name.
          name = composite.decodeStringElement(descriptor, 0)
          bitMask = bitMask or 1
        }
        1 -> {
          version = composite.decodeStringElement(descriptor, 1)
          bitMask = bitMask or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return OS(bitMask, name, version, null)
  }

  override fun serialize(encoder: Encoder, `value`: OS) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    OS.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
