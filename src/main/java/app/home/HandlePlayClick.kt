package app.home

import app.rewards.ContinuePlayingPopupInfo
import app.ui3.UiHelper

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
        taskScheduler.initialize(
            offer,
            "pop_up_continue_playing"
        )

    // ------------------------------------------------------------------------
    // Interpret initialization result
    // ------------------------------------------------------------------------
    when (result) {

        // Success needs no further step, since the popup was already cleared before initializing.
        InitializeResult.SUCCESS -> Unit

        InitializeResult.DECLINED -> {
            // Declining dismisses the offer by posting its id.
            dismissJob.post(offer.id)
        }

        InitializeResult.FULL -> {
            // FULL does not dismiss the offer and only resets playState.
            UiHelper.resetStates(playState)
        }
    }
}
