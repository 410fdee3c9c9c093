package screens

import app.rating.RateOfferViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Where the submission's failures are reported (the view model's state). */
val RateOfferViewModel.actionKey: MutableStateFlow<Any?>
    get() = mutableState

/** Runs [task], its failure reported into [state]. */
fun RateOfferViewModel.launchAction(state: MutableStateFlow<Any?>, task: suspend () -> Unit) = execute(state, task)

/** Sends the answer picked for the offer [offerId] (onSubmitClick). ([completion] is unused.) */
@Suppress("UNUSED_PARAMETER")
fun ItemActionTask(viewModel: RateOfferViewModel, offerId: String, completion: Continuation<*>?): suspend () -> Unit =
    { viewModel.onSubmitClick(offerId) }
