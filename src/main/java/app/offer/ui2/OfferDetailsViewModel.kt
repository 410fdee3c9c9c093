/*
 * Holds the offer shown on the details screens and the state the install action reports through.
 * Internal mutable flows and signals, written by OfferClaim, are exposed to the screen read-only
 * or as event streams. load fills the offer, and install hands the current offer to OfferClaim.
 */
package app.offer.ui2

import app.domain.OfferApi
import app.events.RequestSignal
import app.offers.InstalledOffersStore
import app.rewards.Offer
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.OffersLoader

/**
 * An offer's details and install screens (and its troubleshoot screen): the offer from
 * offers/{id}, and the install action ([OfferClaim]).
 */
class OfferDetailsViewModel(
    val offersLoader: OffersLoader,
    val offerApi: OfferApi,
    val installedOffersStore: InstalledOffersStore,
) : BaseViewModel() {
    /**
     * Internal so OfferClaim can replace the offer after starting it; the screen reads only offer.
     */
    internal val offerFlow = MutableStateFlow<Offer?>(null)
    val offer: StateFlow<Offer?> = offerFlow.asStateFlow()

    /** Failures of the install action. */
    val busy = MutableStateFlow<Any?>(null)

    /** The offer was taken out of the catalogue (410): the screen says so and leaves. */
    internal val offerGoneFlow = MutableStateFlow(false)
    val offerGone: StateFlow<Boolean> = offerGoneFlow.asStateFlow()

    /** The user has apps the backend doesn't allow (USER_UNAUTHORIZED_APPS): no install. */
    internal val blockedFlow = MutableStateFlow(false)
    val blocked: StateFlow<Boolean> = blockedFlow.asStateFlow()

    /** Offers whose app was on the device before the offer (their ids): that screen opens. */
    internal val installedBefore = RequestSignal<String>(1)
    /**
     * The event stream is created once at construction, not on each read.
     */
    val installedBeforeEvents = installedBefore.once()

    /** Play can't be tracked without usage access: that screen opens. */
    internal val usagePermission = RequestSignal<Unit>(1)
    val usagePermissionEvents = usagePermission.once()

    /** Loads the offer; a failure is reported into [state]. */
    fun load(offerId: String) = execute(mutableState) { offerFlow.value = offerApi.getOffer(offerId) }

    /** The install (or play) button: nothing happens while the offer is not loaded. */
    fun install() {
        // A tap before the load finishes, or after a failed load, does nothing.
        val offer = offerFlow.value ?: return
        // Failures go to busy rather than state, keeping install errors apart from the load error.
        execute(busy, OfferClaim(this, offer))
    }
}
