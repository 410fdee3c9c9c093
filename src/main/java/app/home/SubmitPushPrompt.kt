/*
 * Records the user's answer to the push notification prompt: logs an analytics event with the
 * answer and the stored denial time, sets a user property, saves the choice, and on refusal stores
 * the current time as the new denial time. The denial time is read before it is overwritten, so
 * the event reports the earlier refusal.
 */
package app.home

import app.analytics.logEvent
import app.repository.getLastDeniedTimestamp
import app.repository.setLastDeniedTimestamp
import app.repository.setNotificationsAllowed
import kotlinx.datetime.Instant

/**
 * With no stored denial, the null passes through toString, so the event carries the text null.
 */
internal suspend fun HomeViewModel.submitPushPrompt(
    isEnabled: Boolean
) {
    // ------------------------------------------------------------------------
    // Log the push notification prompt result
    // ------------------------------------------------------------------------
    analytics().logEvent(
        name = "push_notification_prompt_submitted",
        params = *arrayOf(
            "did_allow_notifications" to isEnabled,
            "last_denied_timestamp" to notificationSettings.getLastDeniedTimestamp()
                ?.let { Instant.fromEpochMilliseconds(it) }
                .toString()
        )
    )

    // ------------------------------------------------------------------------
    // Set the user property
    // ------------------------------------------------------------------------
    analytics().setUserProperties(
        mapOf(
            "did_agree_push_notifications" to isEnabled
        )
    )

    // ------------------------------------------------------------------------
    // Persist the user's choice
    // ------------------------------------------------------------------------
    notificationSettings.setNotificationsAllowed(isEnabled)

    // ------------------------------------------------------------------------
    // Record denial timestamp if user declined
    // ------------------------------------------------------------------------
    if (!isEnabled) {
        // Saved as epoch milliseconds, matching the Instant.fromEpochMilliseconds read in the next
        // call.
        notificationSettings.setLastDeniedTimestamp(System.currentTimeMillis())
    }
}
