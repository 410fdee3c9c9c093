/*
 * Calls launchReviewFlow2 on the rating store, logs the event, then resets the rating modal state.
 */
package app.rating

import app.auth.RatingAndPermissionStore
import app.ui3.UiHelper

suspend fun RatingContext.ratingOnGooglePlay() {
    val ratingStore = store as RatingAndPermissionStore
    ratingStore.launchReviewFlow2()
    analytics.logSimpleEvent("rating_on_google_play")
    UiHelper.resetStates(ratingModalState)
}
