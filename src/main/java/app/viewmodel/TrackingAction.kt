/*
 * Serves as one callable for several UI actions, chosen by kind, and casts its three untyped
 * constructor arguments differently in each branch. Kind 0 is the retry that RetryingLaunch
 * builds. Kinds 1 to 3 record a click through AnalyticsEvents before doing their work. Kind 4 logs
 * a screenshot-scroll event at most once while its flag stays true. Any other kind closes a date
 * picker and copies its selection into a DateForm.
 */
package app.viewmodel

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.analytics.AnalyticsEvents
import app.form.DateForm
import app.offers.OffersLoadContinuation
import app.offers.OffersViewModel
import app.rewards.Offer
import app.datetime.InstantUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.toKotlinInstant

class TrackingAction(private val context: Any, private val value: Any, private val target: Any, private val kind: Int) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        when(kind) {
            // The old error is cleared before the block runs again in a new coroutine, so a
            // further failure publishes a fresh ErrorState.
            0 -> {
                (context as MutableStateFlow<Any?>).value = null
                (value as BaseViewModel).reportErrors(
                    context,
                    target as (suspend () -> Unit)
                )
            }
            1 -> {
                // context = analytics (Analytics), value = event name (String), target = callback
                AnalyticsEvents.trackClick(context as Analytics, value as String, "Auth", null, null)
                (target as () -> Any?).invoke()
            }
            2 -> {
                val offer = value as Offer
                AnalyticsEvents.trackClick(context as Analytics, "offer_card", "feed", "hero", offer)
                (target as (Offer) -> Unit).invoke(offer)
            }
            3 -> {
                // context = analytics (Analytics), value = pendingOffer (Offer), target = viewmodel instance (OffersViewModel)
                val pendingOffer = value as Offer
                AnalyticsEvents.trackClick(context as Analytics, "continue", "feed", "hero", pendingOffer)
                val viewModel = target as OffersViewModel
                // Errors from the continuation land in pendingFlow rather than in the screen's
                // other error flows.
                viewModel.reportErrors(viewModel.pendingFlow, OffersLoadContinuation(viewModel, pendingOffer))
            }
            4 -> {
                // context = offer state (MutableState), value = analytics (Analytics), target = alreadyTriggered (MutableState)
                val currentOffer = (context as MutableState<*>).value as Offer?
                if (currentOffer != null) {
                    val alreadyTriggered = target as MutableState<Boolean>
                    // Once the flag is set, later calls do nothing until something else resets it
                    // to false.
                    if (!alreadyTriggered.value) {
                        alreadyTriggered.value = true
                        val analytics = value as Analytics
                        // The screenshot type and screen name come first, followed by the offer's
                        // own parameters from offerParams.
                        val params = arrayListOf<Pair<String, Any?>>(
                            Pair("screenshot_type", "screenshot"),
                            Pair("screen_name", "offer_details")
                        )
                        params.addAll(AnalyticsEvents.offerParams(currentOffer))
                        AnalyticsEvents.logEvent(analytics, "screenshot_scrolled", *params.toTypedArray())
                    }
                }
            }
            else -> {
                (target as MutableState<Boolean>).value = false
                // A null selection stays null and clears the form's date; otherwise the millis
                // become an Instant and then a date through InstantUtils.
                val ed = (value as DatePickerState).selectedDateMillis
                val localDate = ed?.let { InstantUtils.toDate(java.time.Instant.ofEpochMilli(it).toKotlinInstant()) }
                (context as DateForm).selectedDate.value = localDate
            }
        }
    }
}
