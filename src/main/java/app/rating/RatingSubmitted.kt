/*
 * After a one-second suspend, picks the follow-up prompt from the score and logs the submission.
 */
package app.rating

import app.analytics.logEvent
import app.auth.RatingAndPermissionStore
import kotlinx.coroutines.delay

suspend fun RatingContext.ratingSubmitted(rating: Int) {
    delay(1000)
    // Only a score of exactly 5 leads to the Google Play prompt; 4 or any other value shows
    // thanks.
    when (rating) {
        5 -> ratingPromptState.value = RatingPromptType.GOOGLE_PLAY_PROMPT
        else -> ratingPromptState.value = RatingPromptType.THANKS
    }
    val ratingStore = store as RatingAndPermissionStore
    val attemptCount = ratingStore.getRatingAttemptCount()
    analytics.logEvent(
        "rating_submitted",
        "session_type" to "sign_up",
        "attempt_count" to attemptCount,
        "rating_score" to rating
    )
}
