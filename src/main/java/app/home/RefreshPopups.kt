package app.home

import app.config.BooleanConfig
import app.config.IntConfig
import app.util.post
import app.util.send
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal suspend fun HomeViewModel.refreshPopups() {
    // ------------------------------------------------------------------------
    // Check notifications state
    // ------------------------------------------------------------------------
    ensureNotificationsEnabled()
    refreshStatus()

    val profile = userProfileRepository.fetchProfile()
    withdrawalRepository.fetchRewards()
    // ------------------------------------------------------------------------
    // Retrieve offers
    // ------------------------------------------------------------------------
    val result = offerRepository.splitPendingOffers()
    // The new-offers event fires only if enabled and offers waiting for activation arrived.
    if (localSettings.get(BooleanConfig.ACTIVATED_OFFER_REDIRECT)) {
        if (result.pendingActivation.isNotEmpty()) {
            newOffersEvent.send()
        }
    }


    val offers = result.pendingRating
    // ------------------------------------------------------------------------
    // Schedule the rating of offers played since their activation
    // ------------------------------------------------------------------------
    if (localSettings.get(BooleanConfig.RATE_OFFER)) {

        var isFirstOffer = true

        // Example: a configured value of 30 becomes a 30-minute window.
        val delay = config().get(IntConfig.RATE_OFFER_DELAY_MINUTES).minutes

        offers.forEach { offer ->

            val elapsed =
                offer.activatedAt?.let { activatedAt ->
                    Clock.System.now() - activatedAt
                } ?: Duration.ZERO

            // A missing activatedAt counts as zero elapsed. Example: a 30-minute delay with
            // activatedAt 40 minutes ago gives -10 minutes, so the rating is due.
            val remaining = delay - elapsed

            when {
                // ----------------------------------------------------------------
                // Rating due
                // ----------------------------------------------------------------
                remaining.isNegative() -> {

                    // ------------------------------------------------------------
                    // Emit the rating event only for the first offer due
                    // ------------------------------------------------------------
                    if (isFirstOffer) {
                        // Later offers due post nothing, so one refresh emits at most one
                        // rating.
                        refreshJobState.post(offer.id)
                        isFirstOffer = false
                    }
                }

                else -> {
                    // Launched separately, so this function returns without waiting for each
                    // delay.
                    launch {
                        delayedPopupNotify(remaining, offer)
                    }
                }
            }
        }
    }


    if (localSettings.get(BooleanConfig.CONTINUE_PLAYING_MODAL)) {
        // Runs concurrently, so refreshPopupList is not held up by the popup fetch.
        launch {
            markPopupSeen()
        }
    }
    refreshPopupList(profile)
}
