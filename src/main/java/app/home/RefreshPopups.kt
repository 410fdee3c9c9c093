package app.home

import app.config.BooleanConfig
import app.config.IntConfig
import app.ui3.UiHelper
import app.auth.OfferRepository
import app.auth.WithdrawalRepository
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

    val profile = repository.fetchAll()
    (settingsStore as WithdrawalRepository).refresh()
    // ------------------------------------------------------------------------
    // Retrieve offers
    // ------------------------------------------------------------------------
    val result = (remoteStore as OfferRepository).fetchOffers()
    // The new-offers event fires only if enabled, not skipped, and new offers arrived.
    if (localSettings.get(BooleanConfig.NEW_OFFERS_POPUP) && !localSettings.get(BooleanConfig.SKIP_NEW_OFFERS_POPUP)) {
        if (result.newOffers.isNotEmpty()) {
            UiHelper.resetStates(newOffersEvent)
        }
    }


    val offers = result.activeOffers
    // ------------------------------------------------------------------------
    // Schedule the expiry of in-progress offers
    // ------------------------------------------------------------------------
    if (localSettings.get(BooleanConfig.OFFER_EXPIRY)) {

        var isFirstOffer = true

        // Example: a configured value of 30 becomes a 30-minute window.
        val delay = config().get(IntConfig.OFFER_EXPIRY_MINUTES).minutes

        offers.forEach { offer ->

            val elapsed =
                offer.completeUntil?.let { completeUntil ->
                    Clock.System.now() - completeUntil
                } ?: Duration.ZERO

            // A missing completeUntil counts as zero elapsed. Example: a 30-minute delay with
            // completeUntil 40 minutes ago gives -10 minutes, so the offer is expired.
            val remaining = delay - elapsed

            when {
                // ----------------------------------------------------------------
                // Expired
                // ----------------------------------------------------------------
                remaining.isNegative() -> {

                    // ------------------------------------------------------------
                    // Emit expired event only for the first expired offer
                    // ------------------------------------------------------------
                    if (isFirstOffer) {
                        // Later expired offers post nothing, so one refresh emits at most one
                        // expiry.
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


    if (localSettings.get(BooleanConfig.CONTINUE_PLAYING_POPUP)) {
        // Runs concurrently, so refreshPopupList is not held up by the popup fetch.
        launch {
            markPopupSeen()
        }
    }
    refreshPopupList(profile)
}
