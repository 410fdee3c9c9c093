/*
 * Reads and writes ProfileResponse as five nullable string elements: id, display_name, email,
 * gender and birthdate. Writing is bracketed by beginStructure and endStructure, with the entity's
 * write$Self doing the per-field work in between. Reading loops over element indices until the
 * decoder reports the end. Each value goes into its own local, and each index sets one mask bit.
 * The mask and the five values then go to the entity's constructor together.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.ProfileResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProfileResponseSerializer : GeneratedSerializer<ProfileResponse> {
  /**
   * The element count passed here, 5, must equal the number of addElement calls below and the
   * array size in childSerializers.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.ProfileResponse",
      ProfileResponseSerializer, 5).apply {
      addElement("id", false)
      addElement("display_name", false)
      addElement("email", false)
      addElement("gender", false)
      addElement("birthdate", false)
  }

  override fun serialize(encoder: Encoder, `value`: ProfileResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    ProfileResponse.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ProfileResponse {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var input = true
    // The loop ends only on index -1. Any other index outside 0..4 throws UnknownFieldException,
    // so unknown keys stop decoding unless the format skips them itself.
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        // local0 is passed back in as the previous value, so a repeated id key is decoded again
        // and the bit stays set. A null in the input stores null but still counts as present.
        local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0,
            StringSerializer, local0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1,
            StringSerializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      2 -> {
        local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2,
            StringSerializer, local2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3,
            StringSerializer, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4,
            StringSerializer, local4)
        bitMask0 = bitMask0 or 0x10
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // If only id and email were received, the mask is 0x1 or 0x4 = 0x5 and the other three locals
    // stay null.
    return ProfileResponse(bitMask0, local0, local1, local2, local3,
        local4, null)
  }

  /**
   * Same order as the descriptor. Every entry is the nullable string serializer because every
   * element is decoded as nullable above.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)
}
