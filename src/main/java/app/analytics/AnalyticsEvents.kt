package app.analytics

/**
 * Analytics events with their parameters, logged through [Analytics].
 */
object AnalyticsEvents {
    /** An error the user was shown: its kind and, when there is one, the message. */
    @JvmStatic
    fun logError(analytics: Analytics, type: String, message: String?) {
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
}
