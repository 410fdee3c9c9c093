/*
 * Carries one offer from the network and maps it to and from the serialized form through
 * OfferResponseSerializer. When decoding, that serializer gathers the elements, sets one bit in a
 * seen mask per element read, and calls the internal constructor. That constructor checks the mask
 * against 0x3FFFF, which has 18 low bits set, one for each property. It then casts the two untyped
 * lists back to their element types. When encoding, the serializer calls write$Self, which writes
 * the same 18 elements by index.
 */
package co.garvidex.app.data.network.entity

import app.network.serializers.OfferResponseSerializer
import app.network.serializers.TaskResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The property order must match the hard-coded indices 0 to 17 in write$Self and the order of the
 * constructor parameters. Reordering one without the other would write or read fields under the
 * wrong index.
 */
@Serializable(with = OfferResponseSerializer::class)
data class OfferResponse(
  val id: String?,
  val title: String?,
  val description: String?,
  val totalPotentialRewardCents: Int?,
  val state: String?,
  val coverImageId: String?,
  val iconImageId: String?,
  val screenshotsImageIds: List<String>?,
  val tasks: List<TaskResponse>?,
  val isPremium: Boolean?,
  val popularityScore: Float?,
  val packageName: String?,
  val completeUntil: String?,
  val activatedAt: String?,
  val totalIapCents: Int?,
  val downloadsCount: Int?,
  val progress: Float?,
  val nextTaskId: String?
) {
  /**
   * The seen-mask constructor that [OfferResponseSerializer] decodes into, as the serialization
   * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is required.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  internal constructor(
    seen0: Int,
    id: String?,
    title: String?,
    description: String?,
    totalPotentialRewardCents: Int?,
    state: String?,
    coverImageId: String?,
    iconImageId: String?,
    screenshotsImageIds: List<*>?,
    tasks: List<*>?,
    isPremium: Boolean?,
    popularityScore: Float?,
    packageName: String?,
    completeUntil: String?,
    activatedAt: String?,
    totalIapCents: Int?,
    downloadsCount: Int?,
    progress: Float?,
    nextTaskId: String?,
    serializationConstructorMarker: Nothing?,
  ) : this(
    checkSeen(id, seen0, 0x3FFFF, OfferResponseSerializer.descriptor),
    title,
    description,
    totalPotentialRewardCents,
    state,
    coverImageId,
    iconImageId,
    screenshotsImageIds as List<String>?,
    tasks as List<TaskResponse>?,
    isPremium,
    popularityScore,
    packageName,
    completeUntil,
    activatedAt,
    totalIapCents,
    downloadsCount,
    progress,
    nextTaskId,
  )

  companion object {
    /**
     * The child serializers the plugin builds once per class: the screenshot ids and the tasks
     * (elements 7 and 8). Elements with a serializer object of their own leave their slot empty.
     */
    internal val `$childSerializers`: Array<KSerializer<Any>> =
      childSerializerSlots(18, 7 to ListSerializer(String.serializer()), 8 to ListSerializer(TaskResponseSerializer))

    /**
     * Writes each element in index order, between the beginStructure and endStructure of
     * [OfferResponseSerializer]; no element has a default, so none is skipped.
     */
    @JvmStatic
    internal fun `write$Self`(self: OfferResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      // The array is read once into a local. Only slots 7 and 8 are used below, because every
      // other element uses a built-in serializer.
      val serializers = `$childSerializers`
      // Each element goes through the nullable encoder, so a null property is still written as an
      // explicit null rather than left out.
      output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
      output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.title)
      output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.description)
      output.encodeNullableSerializableElement(serialDesc, 3, Int.serializer(), self.totalPotentialRewardCents)
      output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.state)
      output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.coverImageId)
      output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.iconImageId)
      // Element 7 is a list of strings and element 8 is a list encoded through
      // TaskResponseSerializer. The decoding constructor casts these same two lists back from
      // List<*>.
      output.encodeNullableSerializableElement(serialDesc, 7, serializers[7], self.screenshotsImageIds)
      output.encodeNullableSerializableElement(serialDesc, 8, serializers[8], self.tasks)
      output.encodeNullableSerializableElement(serialDesc, 9, Boolean.serializer(), self.isPremium)
      output.encodeNullableSerializableElement(serialDesc, 10, Float.serializer(), self.popularityScore)
      output.encodeNullableSerializableElement(serialDesc, 11, String.serializer(), self.packageName)
      output.encodeNullableSerializableElement(serialDesc, 12, String.serializer(), self.completeUntil)
      output.encodeNullableSerializableElement(serialDesc, 13, String.serializer(), self.activatedAt)
      output.encodeNullableSerializableElement(serialDesc, 14, Int.serializer(), self.totalIapCents)
      output.encodeNullableSerializableElement(serialDesc, 15, Int.serializer(), self.downloadsCount)
      output.encodeNullableSerializableElement(serialDesc, 16, Float.serializer(), self.progress)
      // Index 17 is the last element. Its bit, 0x20000, is the highest bit in the 0x3FFFF mask
      // checked on decode, so adding a property means extending both the indices and the mask.
      output.encodeNullableSerializableElement(serialDesc, 17, String.serializer(), self.nextTaskId)
    }
  }
}
