package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so kotlinx.serialization accepts explicit null yet
 * rejects a missing key.
 */
@Serializable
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
)
