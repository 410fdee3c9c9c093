/*
 * Holds the My Games list. refresh loads the offers into offers and recounts the ones in progress.
 * openOffer hands the view model and the offer to OfferActionJob, and its errors go to
 * mutableState.
 */
package app.installed

import app.domain.OfferApi
import app.events.RequestSignal
import app.rewards.Offer
import app.offers.actions.OfferActionJob
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.OffersLoader

/** My Games: the user's offers (my-offers), each played through the launcher. */
class InstalledOffersViewModel(
    val offerApi: OfferApi,
    val offersLoader: OffersLoader,
) : BaseViewModel() {
    /**
     * Internal so that InstalledOffersRefresh can write to it; screens read the read-only offers
     * view.
     */
    internal val offersFlow = MutableStateFlow<List<Offer>>(emptyList())
    val offers: StateFlow<List<Offer>> = offersFlow.asStateFlow()

    /** Failures of loading the list. */
    val refreshing = MutableStateFlow<Any?>(null)

    /** Offers whose app is not installed (their ids): their install screen opens. */
    internal val installOffer = RequestSignal<String>(1)
    val installOfferEvents = installOffer.once()

    /** Play can't be tracked without usage access: that screen opens. */
    internal val usagePermission = RequestSignal<Unit>(1)
    val usagePermissionEvents = usagePermission.once()

    /**
     * Refresh failures go to refreshing rather than mutableState, so the screen can report them
     * separately.
     */
    fun refresh() = execute(refreshing, InstalledOffersRefresh(this))

    /** Continue on one of the offers (OfferActionJob). */
    fun openOffer(offer: Offer) = execute(mutableState, OfferActionJob(this, offer, null))
}

/** Loads the user's offers and recounts those in progress (the tab's badge). */
class InstalledOffersRefresh(private val store: InstalledOffersViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // If the sync throws, the list and the count stay as they were. Otherwise, the new list is
        // published before the in-progress count is recomputed from that same list.
        val offers = store.offerApi.syncInstalledOffers()
        store.offersFlow.value = offers
        store.offerApi.updateInProgressCount(offers)
    }
}

