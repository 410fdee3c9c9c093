/*
 * Renders the offer at a lazy-list index, either as a compact tile or as a full card depending on
 * compact. Click handlers are built through composer.cache and are rebuilt only when a value they
 * capture changes. Both layouts read expandedState during composition, so the row recomposes when
 * that state flips.
 */
package app.offers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.rewards.Offer
import app.ui.offers.showOfferCard
import app.ui.offers.showOfferTile
import app.analytics.Analytics
import app.common.ScreenPadding as defaultSpacing
import androidx.compose.runtime.State

class OfferListItemContent(
    private val offers: List<Offer>,
    private val compact: Boolean,
    private val listener: Analytics,
    private val onOfferSelected: (Offer) -> Unit,
    private val highlighted: Boolean,
    private val viewModel: OffersViewModel,
    private val expandedState: State<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // offers[index] throws IndexOutOfBoundsException for an index outside the list, so callers
        // must pass indices below offers.size.
        val offer = offers[index]
        if (compact) {
            // The tile gets a single callback that captures listener, offer and onOfferSelected.
            // The last boolean is the negation of expandedState, so it is true while collapsed.
            showOfferTile(
                offer,
                composer.cache(
                    composer.changedInstance(listener) or composer.changedInstance(offer) or composer.changed(onOfferSelected)
                ) { OfferClickAction(listener, offer, onOfferSelected) },
                Modifier.padding(horizontal = defaultSpacing),
                !expandedState.value,
                composer,
                384,
            )
        } else {
            // The card gets two callbacks, SelectOfferAction and OpenOfferAction. OpenOfferAction
            // also captures highlighted and viewModel, and each cache key lists exactly the values
            // its own callback captures.
            showOfferCard(
                offer,
                composer.cache(
                    composer.changed(onOfferSelected) or composer.changedInstance(offer)
                ) { SelectOfferAction(onOfferSelected, offer, 0) },
                composer.cache(
                    composer.changed(highlighted) or composer.changed(onOfferSelected) or
                        composer.changedInstance(offer) or composer.changedInstance(viewModel)
                ) { OpenOfferAction(highlighted, onOfferSelected, offer, viewModel) },
                Modifier.padding(horizontal = defaultSpacing),
                !expandedState.value,
                composer,
                3072,
            )
        }
    }
}
