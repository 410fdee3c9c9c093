/*
 * Runs the play action on a user's offer inside InstalledOffersViewModel. launchAction hands a
 * suspend job to the view model's execute, together with a state flow for failures. OfferActionJob
 * is such a job: it maps the loader's result to one of two one-shot signals.
 */
package app.offers.actions

import app.installed.InstalledOffersViewModel
import app.rewards.Offer
import app.util.send
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadResult
import kotlin.coroutines.Continuation

/** The view model the play action on a user's offer runs in. */
typealias OfferActionsHandler = InstalledOffersViewModel

/** Where the action's failures are reported. */
val OfferActionsHandler.actionState: MutableStateFlow<Any?> get() = mutableState

/** Runs [job], its failure reported into [state]. */
fun OfferActionsHandler.launchAction(state: MutableStateFlow<Any?>, job: suspend () -> Unit) = execute(state, job)

/**
 * Plays one of the user's offers: its app opens; when the app is not installed, its install
 * screen opens, and when usage access is missing, that screen. ([completion] is unused.)
 */
class OfferActionJob(
    private val handler: OfferActionsHandler,
    private val offer: Offer,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (handler.offersLoader.load(offer, "my_offers")) {
            // Only the offer id is sent to installOffer, not the whole offer.
            LoadResult.OPEN_OFFER -> handler.installOffer.send(offer.id)
            LoadResult.RESET -> handler.usagePermission.send()
            // NONE sends neither signal, so nothing opens.
            LoadResult.NONE -> Unit
        }
    }
}
