package app.home

import app.rewards.ContinuePlayingPopupInfo

/**
 * Handles manual dismissal of active continue-playing popups.
 */
internal suspend fun HomeViewModel.logClosedPopup(
    popup: ContinuePlayingPopupInfo
) {

    // ------------------------------------------------------------------------
    // Analytics event
    // ------------------------------------------------------------------------
    sendContinuePlayingEvent(
        info = popup,
        action = "closed popup"
    )
}
