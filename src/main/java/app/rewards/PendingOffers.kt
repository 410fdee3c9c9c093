package app.rewards

/**
 * In-progress offers the user started from the app: those waiting to be activated and those
 * waiting to be rated.
 */
data class PendingOffers(
    val pendingActivation: List<Offer>,
    val pendingRating: List<Offer>,
)
