/*
 * Holds the rating modal's state and turns its UI callbacks into suspend steps, each launched
 * without waiting for it to finish. promptVisible gates the modal, ratingPromptState picks the
 * step it draws, and ratingModalState tells the composable to close it.
 */
package app.rating

import app.analytics.Analytics
import app.analytics.logEvent
import app.data.DeviceRepository
import app.events.RequestSignal
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app-rating modal: the stars (a Rive animation), then thanks or, for 5 stars, Google Play's
 * in-app review; each step is reported to analytics and counted in the device store.
 */
class RatingContext(val store: DeviceRepository) : BaseViewModel() {
    /**
     * Read through analytics() on every access rather than stored.
     */
    val analytics: Analytics get() = analytics()

    /** Whether the modal is shown. */
    val promptVisible = MutableStateFlow(false)

    /** The step after the stars; null while the stars are shown. */
    val ratingPromptState = MutableStateFlow<RatingPromptType?>(null)

    /** Fires when the modal is done with (dismissed, or the user went on to Google Play). */
    val ratingModalState = RequestSignal<Unit>(1)

    /** The modal came on screen: it starts at the stars, and the attempt is counted. */
    fun onShown() {
        // The value persists in the view model between showings, so it is cleared before counting;
        // a modal reopened after a rating then begins at the stars, not the last step.
        ratingPromptState.value = null
        launch { ratingModalShown() }
    }

    /** The user picked [rating] stars. */
    fun onRating(rating: Int) {
        launch { ratingSubmitted(rating) }
    }

    /** "Rate on Google Play": Play's in-app review. */
    fun onGooglePlayClick() {
        launch { ratingOnGooglePlay() }
    }

    /** The modal was closed without finishing: the dismissal is counted. */
    fun onDismiss() {
        launch { ratingModalDismissed() }
    }

    /** "Close" on the thanks. */
    fun onThanksClose() {
        // Hides the modal directly, unlike dismissal and Google Play, which close it only through
        // ratingModalState.
        promptVisible.value = false
    }
}

/** An event without parameters. */
fun Analytics.logSimpleEvent(name: String) = logEvent(name)
