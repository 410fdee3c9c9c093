/*
 * Converts OfferResponse to and from kotlinx.serialization formats by describing its eighteen
 * keyed elements and handling them by index. The init block fixes the element order.
 * childSerializers, deserialize and the bit values in bitMask all depend on that order, so adding
 * or moving a key means changing all three. deserialize reads elements in whatever order the
 * decoder reports them, records which ones it saw in bitMask, and passes that mask to the
 * OfferResponse constructor. serialize hands element writing to OfferResponse.write$Self between
 * beginStructure and endStructure.
 */
package app.network.serializers

import co.garvidex.app.data.network.entity.OfferResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object OfferResponseSerializer : GeneratedSerializer<OfferResponse> {
  override val descriptor: SerialDescriptor

  init {
    // The descriptor is sized for 18 elements, one for each addElement call below, and each call
    // takes the next index from 0 to 17.
    val pluginDescriptor = PluginGeneratedSerialDescriptor("co.garvidex.app.data.network.entity.OfferResponse", this, 18)
    // Each key is the snake_case name used in the encoded form. isOptional = false marks the
    // element as required in the descriptor, even though every property here is read as nullable.
    pluginDescriptor.addElement("id", isOptional = false)
    pluginDescriptor.addElement("title", isOptional = false)
    pluginDescriptor.addElement("description", isOptional = false)
    pluginDescriptor.addElement("total_potential_reward_cents", isOptional = false)
    pluginDescriptor.addElement("state", isOptional = false)
    pluginDescriptor.addElement("cover_image_id", isOptional = false)
    pluginDescriptor.addElement("icon_image_id", isOptional = false)
    pluginDescriptor.addElement("screenshots_image_ids", isOptional = false)
    pluginDescriptor.addElement("tasks", isOptional = false)
    pluginDescriptor.addElement("is_premium", isOptional = false)
    pluginDescriptor.addElement("popularity", isOptional = false)
    pluginDescriptor.addElement("appstore_package_name", isOptional = false)
    pluginDescriptor.addElement("complete_until", isOptional = false)
    pluginDescriptor.addElement("activated_at", isOptional = false)
    pluginDescriptor.addElement("total_iap_cents", isOptional = false)
    pluginDescriptor.addElement("downloads_count", isOptional = false)
    pluginDescriptor.addElement("progress", isOptional = false)
    pluginDescriptor.addElement("next_task_id", isOptional = false)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = OfferResponse.`$childSerializers`
    // Position i is the serializer for element i, and every entry is wrapped in nullable to match
    // the reads in deserialize. Entries 7 and 8 come from OfferResponse.$childSerializers at the
    // same positions, so that array must keep the list serializers at indices 7 and 8.
    return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, serializers[7].nullable, serializers[8].nullable, BooleanSerializer.nullable, FloatSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable, FloatSerializer.nullable, StringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): OfferResponse {
    val descriptor = descriptor
    // Needed only for elements 7 and 8, the two list-valued keys, whose serializers come from
    // OfferResponse instead of the fixed ones used for the other elements.
    val serializers = OfferResponse.`$childSerializers`
    val composite = decoder.beginStructure(descriptor)
    var index = 0
    // Each local starts as null, so a key missing from the input leaves its property null and its
    // bit in bitMask clear.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var totalPotentialRewardCents: Int? = null
    var state: String? = null
    var coverImageId: String? = null
    var iconImageId: String? = null
    var screenshotsImageIds: List<*>? = null
    var tasks: List<*>? = null
    var isPremium: Boolean? = null
    var popularity: Float? = null
    var appstorePackageName: String? = null
    var completeUntil: String? = null
    var activatedAt: String? = null
    var totalIapCents: Int? = null
    var downloadsCount: Int? = null
    var progress: Float? = null
    var nextTaskId: String? = null
    // bit i is set once element i has been read
    var bitMask = 0
    var shouldDecode = true
    while (shouldDecode) {
      // Returns the index of the next key in input order, or DECODE_DONE when none remain. For a
      // body holding only state and id, the loop sees 4, then 0, then DECODE_DONE.
      index = composite.decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE and 0 to 17 goes to the else branch and throws
      // UnknownFieldException with that index, so endStructure is never reached.
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // The current value is passed as the previous value. If the same key arrives twice, the
          // later read replaces the variable and the bit just stays set.
          id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
          bitMask = bitMask or 1
        }
        1 -> {
          title = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
          bitMask = bitMask or 2
        }
        2 -> {
          description = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
          bitMask = bitMask or 4
        }
        3 -> {
          totalPotentialRewardCents = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, totalPotentialRewardCents)
          bitMask = bitMask or 8
        }
        4 -> {
          state = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, state)
          bitMask = bitMask or 16
        }
        5 -> {
          coverImageId = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, coverImageId)
          bitMask = bitMask or 32
        }
        6 -> {
          iconImageId = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, iconImageId)
          bitMask = bitMask or 64
        }
        7 -> {
          // serializers[7] is typed KSerializer<*>, so the read returns Any? and has to be cast
          // back to a list.
          screenshotsImageIds = composite.decodeNullableSerializableElement(descriptor, 7, serializers[7], screenshotsImageIds) as List<*>?
          bitMask = bitMask or 128
        }
        8 -> {
          tasks = composite.decodeNullableSerializableElement(descriptor, 8, serializers[8], tasks) as List<*>?
          bitMask = bitMask or 256
        }
        9 -> {
          isPremium = composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, isPremium)
          bitMask = bitMask or 512
        }
        10 -> {
          popularity = composite.decodeNullableSerializableElement(descriptor, 10, FloatSerializer, popularity)
          bitMask = bitMask or 1024
        }
        11 -> {
          appstorePackageName = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, appstorePackageName)
          bitMask = bitMask or 2048
        }
        12 -> {
          completeUntil = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, completeUntil)
          bitMask = bitMask or 4096
        }
        13 -> {
          activatedAt = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, activatedAt)
          bitMask = bitMask or 8192
        }
        14 -> {
          totalIapCents = composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer, totalIapCents)
          bitMask = bitMask or 16384
        }
        15 -> {
          downloadsCount = composite.decodeNullableSerializableElement(descriptor, 15, IntSerializer, downloadsCount)
          bitMask = bitMask or 32768
        }
        16 -> {
          progress = composite.decodeNullableSerializableElement(descriptor, 16, FloatSerializer, progress)
          bitMask = bitMask or 65536
        }
        17 -> {
          nextTaskId = composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer, nextTaskId)
          // Element 17 uses bit 1 shl 17 = 131072. Input holding all eighteen keys ends with
          // bitMask 262143, and input holding only id and state ends with 1 or 16 = 17.
          bitMask = bitMask or 131072
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Arguments follow descriptor order after bitMask. The last argument is always null here.
    return OfferResponse(bitMask, id, title, description, totalPotentialRewardCents, state, coverImageId, iconImageId, screenshotsImageIds, tasks, isPremium, popularity, appstorePackageName, completeUntil, activatedAt, totalIapCents, downloadsCount, progress, nextTaskId, null)
  }

  override fun serialize(encoder: Encoder, `value`: OfferResponse) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // write$Self receives an output that is already open, so it has to run between beginStructure
    // and endStructure.
    OfferResponse.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
