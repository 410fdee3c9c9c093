/*
 * Converts SessionRequest to and from nine elements that mix required and nullable values.
 * Elements 0, 2 and 7 are plain strings, 1 is a string list, and 3 and 6 use OsSerializer and
 * DeviceSerializer. Elements 4, 5 and 8 are nullable, and 8 goes through NetworkSerializer.
 * serialize brackets the entity's write$Self with beginStructure and endStructure. deserialize
 * reads indices until -1, keeps one local and one mask bit per element, and hands them all to the
 * constructor. The descriptor, the decode calls and childSerializers must agree element by element
 * on both type and nullability.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.Device
import co.garvidex.app.data.network.entity.Network
import co.garvidex.app.data.network.entity.OS
import co.garvidex.app.data.network.entity.SessionRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SessionRequestSerializer : GeneratedSerializer<SessionRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.SessionRequest",
      SessionRequestSerializer, 9).apply {
      addElement("gaid", false)
      addElement("installed_apps", false)
      addElement("app_version", false)
      addElement("os", false)
      addElement("firebase_app_instance_id", false)
      addElement("fcm_token", false)
      addElement("device", false)
      addElement("verisoul_session_id", false)
      addElement("network", false)
  }

  override fun serialize(encoder: Encoder, `value`: SessionRequest) {
    val compositeOutput = encoder.beginStructure(descriptor)
    SessionRequest.`write$Self`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SessionRequest {
    var bitMask0 = 0
    val compositeInput = decoder.beginStructure(descriptor)
    val local_installed_apps_serializer = ListSerializer(StringSerializer)
    var local0: String? = null
    var local1: List<String>? = null
    var local2: String? = null
    var local3: OS? = null
    var local4: String? = null
    var local5: String? = null
    var local6: Device? = null
    var local7: String? = null
    var local8: Network? = null
    var input = true
    while (input) {
      when(val index = compositeInput.decodeElementIndex(descriptor)) {
      0 -> {
        // decodeStringElement returns a non-null String, so unlike the nullable elements this
        // value cannot be stored as null.
        local0 = compositeInput.decodeStringElement(descriptor, 0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        // Read as a non-nullable list. The earlier local1 is passed as the previous value, so a
        // repeated key is decoded again.
        local1 = compositeInput.decodeSerializableElement(descriptor, 1,
            local_installed_apps_serializer, local1)
        bitMask0 = bitMask0 or 0x2
      }
      2 -> {
        local2 = compositeInput.decodeStringElement(descriptor, 2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        // Decoded through OsSerializer as a non-nullable value, and childSerializers lists
        // OsSerializer without a nullable wrapper to match.
        local3 = compositeInput.decodeSerializableElement(descriptor, 3, `OsSerializer`, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        // Indices 4 and 5 are the first nullable elements. A null in the input stores null here
        // and still sets bit 0x10.
        local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4,
            StringSerializer, local4)
        bitMask0 = bitMask0 or 0x10
      }
      5 -> {
        local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5,
            StringSerializer, local5)
        bitMask0 = bitMask0 or 0x20
      }
      6 -> {
        local6 = compositeInput.decodeSerializableElement(descriptor, 6, `DeviceSerializer`, local6)
        bitMask0 = bitMask0 or 0x40
      }
      7 -> {
        local7 = compositeInput.decodeStringElement(descriptor, 7)
        bitMask0 = bitMask0 or 0x80
      }
      8 -> {
        // This is the only object-typed element that may be null, which is why childSerializers
        // uses NetworkSerializer.nullable for it.
        local8 = compositeInput.decodeNullableSerializableElement(descriptor, 8,
            NetworkSerializer, local8)
        bitMask0 = bitMask0 or 0x100
      }
      -1 -> input = false
      else -> throw UnknownFieldException(index)
    }}
    compositeInput.endStructure(descriptor)
    // If the input omits the three nullable keys, the mask is 0x1FF without 0x10, 0x20 and 0x100,
    // which is 0xCF = 207.
    return SessionRequest(bitMask0, local0, local1, local2, local3, local4,
        local5, local6, local7, local8, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val local_installed_apps_serializer = ListSerializer(StringSerializer)
    // Entries follow descriptor order. Only indices 4, 5 and 8 carry .nullable, matching the
    // decode calls in deserialize.
    return arrayOf(StringSerializer, local_installed_apps_serializer, StringSerializer,
        OsSerializer, StringSerializer.nullable, StringSerializer.nullable, DeviceSerializer,
        StringSerializer, NetworkSerializer.nullable)
  }
}
