package app.home

import app.rewards.ContinuePlayingPopupInfo
import io.ktor.http.HttpMethod
import co.garvidex.app.data.network.entity.PopupsBatchRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody

/**
 * Shows the next continue-playing popup and marks it as shown.
 */
internal suspend fun HomeViewModel.markPopupSeen() {

    val repo = popupRepository

    // Any other popup type, or none, returns early without reporting anything.
    val popup =
        repo.fetchPopup() as? ContinuePlayingPopupInfo
            ?: return

    // Set before the request, so the popup shows even if reporting fails.
    currentOffer.value = popup

    sendContinuePlayingEvent(
        info = popup,
        action = "popup shown"
    )

    val id = popup.id

    // Report the popup as shown
    repo.httpClient.request("popups/$id") {
        setBody(PopupsBatchRequest(true))
        method = HttpMethod.Patch
    }
}
