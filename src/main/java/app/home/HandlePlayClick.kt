package app.home

import app.rewards.ContinuePlayingPopupInfo
import app.util.post
import app.util.send
import loading.LoadResult

/**
 * Handles a play click on a continue-playing popup.
 */
internal suspend fun HomeViewModel.handlePlayClick(
    popup: ContinuePlayingPopupInfo
) {

    // ------------------------------------------------------------------------
    // Extract active offer
    // ------------------------------------------------------------------------
    val offer = popup.offer

    // ------------------------------------------------------------------------
    // Analytics logging
    // ------------------------------------------------------------------------
    sendContinuePlayingEvent(
        info = popup,
        action = "play click"
    )

    // ------------------------------------------------------------------------
    // Close the popup
    // ------------------------------------------------------------------------
    currentOffer.value = null

    // ------------------------------------------------------------------------
    // Attempt to initialize the offer
    // ------------------------------------------------------------------------
    val result =
        offersLoader.load(
            offer,
            "pop_up_continue_playing"
        )

    // ------------------------------------------------------------------------
    // Interpret initialization result
    // ------------------------------------------------------------------------
    when (result) {

        // Success needs no further step, since the popup was already cleared before initializing.
        LoadResult.NONE -> Unit

        LoadResult.OPEN_OFFER -> {
            // The app is not installed: its id opens the install screen.
            dismissJob.post(offer.id)
        }

        LoadResult.RESET -> {
            // Usage access is missing: playState opens its screen.
            playState.send()
        }
    }
}
