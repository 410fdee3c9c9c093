/*
 * Drives the rate-offer screen: load fills offer, onRatingSelected stores the pick in selected,
 * and onSubmitClick logs the pick to analytics, removes the offer id from the pending-rating set
 * in the offer store, then sets isSubmitted. Both load and submit run through execute with
 * mutableState, the state errors exposes.
 */
package app.rating

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.analytics.logEvent
import app.auth.OfferRepository
import app.rewards.Offer
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The answers to "how is the game going", with the value analytics records. */
enum class OfferRating(val value: String) {
    /**
     * value is the string sent as the rating parameter of offer_rating_submitted.
     */
    NOT_MUCH("not_much"),
    LIKE_IT("like_it"),
    LOVE_IT("love_it"),
}

/** The offer store's set of offers waiting for a rating (OfferRepository names it the same). */
private val pendingRatingIdsKey = stringSetPreferencesKey("pendingOfferRatingIds")

/**
 * Rating an offer the user has played for a while (home asks for it once rate_offer_delay_minutes
 * have passed since its activation): the answer is reported, and the offer no longer waits for a
 * rating.
 */
class RateOfferViewModel(private val offers: OfferRepository) : BaseViewModel() {
    /** The offer rated; null until loaded. */
    val offer = MutableStateFlow<Offer?>(null)

    /** The answer picked; null until one is. */
    val selected = MutableStateFlow<OfferRating?>(null)

    /** Set once the answer was sent: the thanks show. */
    val isSubmitted = MutableStateFlow(false)

    /** A failed load or submission (an ErrorState), for the error dialog. */
    val errors: StateFlow<Any?> get() = state

    fun load(offerId: String) = execute(mutableState) {
        offer.value = offers.getOffer(offerId)
    }

    fun onRatingSelected(rating: OfferRating) {
        selected.value = rating
    }

    /** Sends the answer picked for [offerId]; nothing is sent before one is picked. */
    fun onSubmitClick(offerId: String) = execute(mutableState) {
        // With no answer the block returns before logging or editing the store, so isSubmitted
        // stays false.
        val rating = selected.value ?: return@execute
        // offer_name is null if the offer has not loaded yet.
        analytics().logEvent(
            "offer_rating_submitted",
            "offer_id" to offerId,
            "offer_name" to offer.value?.title,
            "rating" to rating.value,
        )
        // Only offerId is removed and the rest written back; a missing set counts as empty. For
        // example, {"a", "b"} minus "a" leaves {"b"}, and an id not in the set leaves it as it
        // was.
        offers.dataStore(offers.context).edit { it[pendingRatingIdsKey] = (it[pendingRatingIdsKey] ?: emptySet()) - offerId }
        // Set last, after the log and the store edit, so thanks appear only when both returned
        // without throwing.
        isSubmitted.value = true
    }
}
