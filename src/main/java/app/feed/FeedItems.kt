/*
 * Composables for the offer feed's items, each taking state or callbacks from the screen and
 * handing drawing to shared components. The header and banner only read what they are given. The
 * featured tile and the keep-playing row send taps through ComposeSlot and CallbackDispatcher. The
 * keep-playing header and the disclaimer are fixed layout around string resources.
 */
package app.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.Analytics
import app.common.ScreenPadding
import app.generated.resources.Res
import app.generated.resources.continue_playing_dialog_description
import app.generated.resources.feed_keep_playing_offers_title
import app.generated.resources.view_all_text
import app.legal.ComposeSlot
import app.offers.OffersViewModel
import app.offers.RewardRow
import app.rewards.Offer
import app.rewards.OfferDetails
import app.rewards.RewardState
import app.ui.components.CallbackDispatcher
import app.ui.components.MessageHost
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource

// The items of the offers feed (app.offers.RefreshableOffersList) and the continue-playing popup's disclaimer.

/** The rewards header: the balance against the withdrawal minimum, and the offers on offer. */
@Composable
fun OfferHeader(header: State<RewardState?>) {
    // Reading header.value in composition makes this recompose when the state changes; while it is
    // null nothing is drawn.
    header.value?.let { RewardRow(it) }
}

/** A failure of loading the feed or of starting an offer (an ErrorState), as the error dialog. */
@Composable
fun OfferBanner(banner: Any?) {
    // Remembered with banner as its key: a new banner value gets a new flow, and an unchanged one
    // keeps the same flow across recompositions.
    val messages = remember(banner) { MutableStateFlow(banner) }
    // The flow is only read from here; nothing writes to it after it is created.
    MessageHost(messages)
}

/**
 * The hero offer of the home feed ([ComposeSlot] kind 2): a tap opens it through [onItemClick],
 * its continue action starts it through [viewModel]; both are tracked.
 */
@Composable
fun LazyItemScope.FeaturedOffer(offer: Offer, analytics: Analytics, onItemClick: (Offer) -> Unit, viewModel: OffersViewModel) {
    // The slot's content runs with this LazyItemScope as its receiver.
    ComposeSlot(offer, analytics, onItemClick, viewModel, 2).content(this)
}

/** The keep-playing section's title, with View all running [onViewAll]. */
@Composable
fun KeepPlayingHeader(onViewAll: () -> Unit) {
    // The title takes the spare width through weight(1f), which leaves the button its natural size
    // at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = ScreenPadding, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.feed_keep_playing_offers_title),
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The tap is only forwarded; anything else, such as tracking, is up to onViewAll.
        TextButton(onClick = onViewAll) {
            Text(text = stringResource(Res.string.view_all_text), color = Color(0xFF5E69FF))
        }
    }
}

/** A tap on a keep-playing tile: tracked (offer_card in keep_playing), then [onItemClick] opens the offer (CallbackDispatcher kind 6). */
fun KeepPlayingOfferClick(analytics: Analytics, onItemClick: (Offer) -> Unit): CallbackDispatcher =
    CallbackDispatcher(6, analytics, onItemClick)

/** The user's started offers as a row of tiles (CallbackDispatcher kind 7); a tap runs [onClick]. */
@Composable
fun KeepPlayingRow(offers: List<Offer>, onClick: CallbackDispatcher) {
    // Content padding rather than a padding modifier, so tiles scroll through the edge gaps;
    // neighbouring tiles sit 10 dp apart.
    LazyRow(
        contentPadding = PaddingValues(horizontal = ScreenPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Dispatcher kind 7 is invoked with this LazyListScope to add the row's items for offers.
        CallbackDispatcher(7, offers, onClick)(this)
    }
}

/** The line under the continue-playing popup's button. */
@Composable
fun OfferDisclaimer(details: OfferDetails) {
    // Centered, with 12 dp above it to set it apart from the button.
    Text(
        text = stringResource(Res.string.continue_playing_dialog_description),
        modifier = Modifier.padding(top = 12.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
