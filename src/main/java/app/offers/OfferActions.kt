/*
 * Zero-argument callback that logs an analytics event chosen by action and then calls onRetry.
 * Action 0 sends the keep_playing event, and every other value logs
 * troubleshoot_start_another_offer.
 */
package app.offers

import app.analytics.Analytics
import app.analytics.logEvent
import app.analytics.send

class OfferActions(
    private val analytics: Analytics,
    val onRetry: () -> Unit,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                analytics.send("keep_playing", "feed", "keep_playing", null)
                onRetry()
            }
            else -> {
                analytics.logEvent("troubleshoot_start_another_offer")
                onRetry()
            }
        }
    }
}
