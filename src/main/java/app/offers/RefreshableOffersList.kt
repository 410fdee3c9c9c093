/*
 * Adds the offers feed to a lazy list as a fixed sequence of items. It shows an optional header,
 * banner and featured offer, then a keep-playing section and a divider when that list is nonempty.
 * Next come one item per offer, keyed by id, and an empty placeholder at the end. Each State is
 * read once, when the list content is built.
 */
package app.offers

import app.analytics.Analytics
import app.feed.FeaturedOffer
import app.feed.KeepPlayingHeader
import app.feed.KeepPlayingOfferClick
import app.feed.KeepPlayingRow
import app.feed.OfferBanner
import app.feed.OfferHeader
import app.rewards.Offer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.rewards.RewardState
import W.compiledComposable

fun LazyListScope.RefreshableOffersList(
    headerState: State<RewardState?>,
    bannerState: State<Any?>,
    offerState: State<Offer?>,
    openDirectly: Boolean,
    sectionState: State<List<Offer>>,
    isRefreshing: State<Boolean>,
    itemsState: State<List<Offer>>,
    selectedState: State<Boolean>,
    onRetry: () -> Unit,
    analytics: Analytics,
    onItemClick: (Offer) -> Unit,
    hasMore: Boolean,
    viewModel: OffersViewModel,
) {
    if (headerState.value != null) {
        item { OfferHeader(headerState) }
    }
    bannerState.value?.let { banner ->
        item { OfferBanner(banner) }
    }
    offerState.value?.let { offer ->
        item { FeaturedOffer(offer, analytics, onItemClick, viewModel) }
    }
    // The section header gets OfferActions with action 0, so its retry sends the keep_playing
    // event before calling onRetry.
    sectionState.value.takeIf(List<*>::isNotEmpty)?.let { section ->
        val onSectionItemClick = KeepPlayingOfferClick(analytics, onItemClick)
        item { KeepPlayingHeader(OfferActions(analytics, onRetry, 0)) }
        item { KeepPlayingRow(section, onSectionItemClick) }
    }
    if (sectionState.value.isNotEmpty()) {
        item { SectionDivider() }
    }
    val offers = itemsState.value
    // Lazy list keys must be unique, so each offer id must appear only once in itemsState.
    items(
        offers.size,
        key = { offers[it].id },
        itemContent = compiledComposable(OfferListItemContent(offers, hasMore, analytics, onItemClick, openDirectly, viewModel, selectedState)),
    )
    // The placeholder shows only when there are no offers and no refresh is running, so an empty
    // list during a refresh shows nothing below the other items.
    if (itemsState.value.isEmpty() && !isRefreshing.value) {
        item { EmptyOffers() }
    }
}
