/*
 * Builds the app's named events and their parameter pairs, then logs them through
 * Analytics.logEvent so both SDKs get the same names. The extension functions give the feed, tap
 * and push-prompt call sites shorter entry points.
 */
package app.analytics

import app.rewards.Offer

/**
 * Analytics events with their parameters, logged through [Analytics].
 */
object AnalyticsEvents {
    /** An error the user was shown: its kind and, when there is one, the message. */
    @JvmStatic
    fun logError(analytics: Analytics, type: String, message: String?) {
        // A null message is still sent, as a parameter whose value is null.
        analytics.logEvent("error", "error_type" to type, "error_message" to message)
    }

    /** A withdrawal the backend accepted, with the total amount the user had. */
    @JvmStatic
    fun logWithdrawal(analytics: Analytics, id: String, productName: String, amountCents: Int, totalAmountCents: Int) {
        analytics.logEvent(
            "withdrawal",
            "withdrawal_id" to id,
            "product_name" to productName,
            "amount_cents" to amountCents,
            "total_amount_cents" to totalAmountCents,
        )
    }

    /** A tap on [element] of [screen] (in [section], about [offer] when it concerns one). */
    @JvmStatic
    fun trackClick(analytics: Analytics, element: String, screen: String, section: String?, offer: Offer?) {
        // section_name is always present and is null when the tap has no section.
        val params = arrayListOf<Pair<String, Any?>>(
            "element_name" to element,
            "screen_name" to screen,
            "section_name" to section,
        )
        // Offer fields are appended after the screen fields. An offer tap therefore carries five
        // parameters: element, screen, section, offer_id and offer_name.
        offer?.let { params.addAll(offerParams(it)) }
        analytics.logEvent("click", *params.toTypedArray())
    }

    /** The parameters every offer event carries. */
    @JvmStatic
    fun offerParams(offer: Offer): List<Pair<String, Any?>> = listOf(
        "offer_id" to offer.id,
        "offer_name" to offer.title,
    )

    /**
     * Passes the pairs through unchanged, for callers that build their own events.
     */
    @JvmStatic
    fun logEvent(analytics: Analytics, name: String, vararg params: Pair<String, Any?>) {
        analytics.logEvent(name, *params)
    }
}

/** An event of the feed's own. */
fun Analytics.track(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

/** A tap, as [AnalyticsEvents.trackClick] logs it. */
fun Analytics.send(element: String, screen: String, section: String?, offer: Offer?) =
    AnalyticsEvents.trackClick(this, element, screen, section, offer)

/** The push-permission prompt was shown, for the [count]th time, on [trigger]. */
fun Analytics.logNotificationPrompt(count: Int, trigger: String) =
    logEvent("push_notification_prompt_shown", "prompt_count" to count, "trigger" to trigger)
