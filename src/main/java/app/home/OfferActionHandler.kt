/*
 * Dispatches one click argument by kind and casts its three untyped fields according to that kind.
 * For kind 0 they are a pinned offer id and two String callbacks; for any other kind they are an
 * Analytics, an Offer and a MutableState holding the viewed Media.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.events.analyticsParams
import app.analytics.logEvent
import app.rewards.Media
import app.rewards.Offer

// Click handler shared by two screens: kind 0 routes an offer click to one of two callbacks,
// any other kind reports a screenshot click and shows the screenshot in the viewer.
internal class OfferActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A null or non-String argument makes this cast throw.
                val offerId = o as String
                // This is plain equality, so a null first never matches and every id goes to the
                // third callback.
                if (first == offerId) {
                    @Suppress("UNCHECKED_CAST")
                    val openOffer = second as (String) -> Unit
                    openOffer(offerId)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val onOfferClick = third as (String) -> Unit
                    onOfferClick(offerId)
                }
            }
            else -> {
                val screenshot = o as Media
                val analytics = first as Analytics
                val offer = second as Offer
                // The event is logged before the viewer state is set, so if logging throws, the
                // screenshot is not shown.
                analytics.logEvent(
                    "screenshot_clicked",
                    "screenshot_id" to screenshot.id,
                    "screenshot_type" to "screenshot",
                    "screen_name" to "offer_details",
                    *offer.analyticsParams(),
                )
                @Suppress("UNCHECKED_CAST")
                val imageViewer = third as MutableState<Media?>
                imageViewer.value = screenshot
            }
        }
    }
}
