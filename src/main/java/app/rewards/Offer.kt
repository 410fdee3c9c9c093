/*
 * Models an offer with its tasks, media and reward totals. The four state flags are computed once
 * from state when the object is built, so a null state makes all four false.
 */
package app.rewards

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class Offer(
    val id: String,
    val title: String,
    val description: String,
    val totalPotentialRewardCents: Int,
    val state: OfferState?,
    val coverImage: Media?,
    val iconImage: Media?,
    val screenshots: List<Media>,
    val tasks: List<Task>,
    val isPremium: Boolean,
    val popularityScore: Float,
    val packageName: String?,
    val isInstalledOnDevice: Boolean,
    val completeUntil: Instant?,
    val activatedAt: Instant?,
    val totalIapCents: Int,
    val index: Int,
    val downloadsCount: Int?,
    val nextTaskId: String?,
    val progress: Float,
) {
    val isInProgress: Boolean = state == OfferState.IN_PROGRESS

    val isCompleted: Boolean = state == OfferState.COMPLETED

    val isCanceled: Boolean = state == OfferState.CANCELED

    val isInactive: Boolean = state == OfferState.INACTIVE

    /**
     * Returns null when nextTaskId is null or matches no task id.
     */
    fun findNextTask(): Task? = tasks.find { it.id == nextTaskId }

    fun isExpired(): Boolean {
        // With no deadline the offer never counts as expired; otherwise it is expired once the
        // system clock passes the deadline.
        val completeUntil = completeUntil ?: return false
        return (completeUntil < Clock.System.now())
    }
}
