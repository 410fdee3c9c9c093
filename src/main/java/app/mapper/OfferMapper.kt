/*
 * Converts a network OfferResponse into an Offer domain object, including its nested tasks and
 * images. Missing scalar fields fall back to defaults (empty strings, zero, false, empty lists),
 * while optional ones stay null. Task type and offer state strings are matched exactly;
 * unrecognised values are logged as errors and become null. Image ids become Media through
 * ImageRefs.fromId, and timestamps go through InstantUtils.parseInstant. The injected
 * InstalledOffersStore decides whether the offer's package is on the device.
 */
package app.mapper

import app.datetime.InstantUtils
import app.rewards.Offer
import app.rewards.OfferState
import app.rewards.StepType
import app.rewards.Task
import co.garvidex.app.data.network.entity.OfferResponse
import app.offers.InstalledOffersStore
import logging.LogLevel
import logging.Logger

class OfferMapper(
    imageRefs: ImageRefs,
    imageSource: ImageRefs,
    instantMapper: InstantUtils,
    private val packageFilter: InstalledOffersStore,
) {
    /**
     * This is a member extension, so it can only be called with an OfferMapper in scope, for
     * example with(mapper) { response.toOffer(i) }. The index is passed on unchanged as numberId.
     */
    fun OfferResponse.toOffer(index: Int): Offer = toOffer(index, this)

    /**
     * numberId is stored as Offer.index. A null packageName is still checked, as isInstalled("").
     * A downloadsCount of 0 or below becomes null, so 0 downloads is handled the same as an absent
     * count.
     */
    fun toOffer(numberId: Int, offer: OfferResponse): Offer {
        return Offer(
            tasks = offer.tasks?.map { taskResponse ->
                Task(
                    id = taskResponse.id ?: "",
                    type = taskResponse.type?.let {
                        // A null type skips the when and stays null without logging. Only a
                        // non-null unknown value such as "bonus" is logged, and the task is still
                        // kept in the list.
                        when (it) {
                            "normal" -> StepType.NORMAL
                            "total_iap_reached" -> StepType.CASHBACK
                            else -> {
                                Logger.log(LogLevel.ERROR, message = "Unknown type: $it")

                                null
                            }
                        }
                    },
                    title = taskResponse.title ?: "",
                    potentialRewardCents = taskResponse.potentialRewardCents ?: 0,
                    maxRepetitions = taskResponse.maxRepetitions,
                    completedRepetitions = taskResponse.completedRepetitions,
                    isCompleted = taskResponse.isCompleted ?: false,
                    currentRepetitionCompletionPercent = taskResponse.currentRepetitionCompletionPercent,
                    orderingPriority = taskResponse.orderingPriority ?: 0,
                    completeUntil = taskResponse.completeUntil?.let { InstantUtils.parseInstant(it) },
                    lockedUntil = taskResponse.lockedUntil?.let { InstantUtils.parseInstant(it) },
                    iapTargetCents = taskResponse.iapTargetCents ?: 0,
                )
            } ?: emptyList(),
            id = offer.id ?: "",
            title = offer.title ?: "",
            description = offer.description ?: "",
            totalPotentialRewardCents = offer.totalPotentialRewardCents ?: 0,

            state = offer.state?.let {
                // Handled the same way as task types: an unknown state such as "paused" logs an
                // error and leaves state null instead of throwing.
                when (it) {
                    "inactive" -> OfferState.INACTIVE
                    "in_progress" -> OfferState.IN_PROGRESS
                    "completed" -> OfferState.COMPLETED
                    "canceled" -> OfferState.CANCELED
                    else -> {
                        Logger.log(LogLevel.ERROR, message = "Unknown state: $it")
                        null
                    }
                }
            },
            coverImage = offer.coverImageId?.let { ImageRefs.fromId(it) },
            iconImage = offer.iconImageId?.let { ImageRefs.fromId(it) },
            screenshots = offer.screenshotsImageIds?.map { ImageRefs.fromId(it) } ?: emptyList(),
            isPremium = offer.isPremium ?: false,
            popularityScore = offer.popularityScore ?: 0f,
            packageName = offer.packageName,
            isInstalledOnDevice = packageFilter.isInstalled(offer.packageName ?: ""),
            completeUntil = offer.completeUntil?.let { InstantUtils.parseInstant(it) },
            activatedAt = offer.activatedAt?.let { InstantUtils.parseInstant(it) },
            index = numberId,
            totalIapCents = offer.totalIapCents ?: 0,
            downloadsCount = offer.downloadsCount?.takeIf { it > 0 },
            nextTaskId = offer.nextTaskId,
            progress = offer.progress ?: 0f,
        )
    }
}
