/*
 * Composables of the offers feed: the list under pull to refresh, the balance header row, the
 * section title and the empty state, plus a plain-function entry to OfferItem that takes the
 * Composer explicitly. RefreshableOffersList turns the lazy list's visible items into their string
 * keys before passing them on. The others draw fixed content from shared lambdas and resources.
 */
package app.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.feed_withdrawal_balance
import app.legal.ComposeSlot
import app.rewards.Offer
import org.jetbrains.compose.resources.stringResource
import W.compiledComposable

/**
 * The feed's list under pull to refresh ([ComposeSlot] kind 1): [onRefresh] runs on a pull, and
 * [onItemVisible] gets the keys (offer ids) of the items in view each time they change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableOffersList(
    isRefreshing: Boolean,
    modifier: Modifier,
    onRefresh: () -> Unit,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    onItemVisible: (List<String>) -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // isRefreshing alone drives the indicator and onRefresh is only a request, so the caller must
    // set isRefreshing back to false when its load ends, or the indicator keeps showing.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        // Only String keys pass the filter: items with keys of another type, or with no key
        // (Compose then uses its own key object), are dropped, so visible keys ["a", 3] report
        // just ["a"].
        val onVisibleItemsChanged: (List<androidx.compose.foundation.lazy.LazyListItemInfo>) -> Unit = { visible ->
            onItemVisible(visible.map { it.key }.filterIsInstance<String>())
        }
        // The slot gets the list's padding, arrangement, items and visibility callback, and is
        // drawn with the pull-to-refresh box's scope as receiver.
        ComposeSlot(contentPadding, verticalArrangement, content, onVisibleItemsChanged, 1).content(this)
    }
}

/** The user's withdrawable balance [text] (points or a price), on the feed's rewards header. */
@Composable
fun OfferBadgeLabel(text: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(Res.string.feed_withdrawal_balance), color = Color(0xFF022B0C), fontSize = 16.sp)
        // The amount goes through formatBalance, so text is the raw integer that function takes,
        // not a preformatted string.
        Text(text = formatBalance(text), color = Color(0xFF25B208), fontSize = 19.sp, fontWeight = FontWeight.Bold)
    }
}

/** The title over the feed's offers, below the keep-playing section. */
@Composable
fun SectionDivider() {
    OffersScreenLambdas(3)(null)
}

/** The feed without offers: the placeholder image over the empty-state text. */
@Composable
fun EmptyOffers() {
    // Both parts are centred horizontally in a full-width column, stacked top to bottom in call
    // order.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        OffersScreenLambdas.ItemMetadata(null)
        OffersScreenLambdas.HeaderMetadata(null)
    }
}

/** [OfferItem] as compiled callers call it (the list items of [OfferItemAction]). */
fun OfferItem(offer: Offer, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    compiledComposable<(Offer, () -> Unit, Modifier, Composer, Int) -> Unit>(offerItem)(offer, onClick, modifier ?: Modifier, composer, 0)

/**
 * The three-argument call resolves to the composable OfferItem, not the five-argument function
 * above, so this lambda does not call itself.
 */
private val offerItem: @Composable (Offer, () -> Unit, Modifier) -> Unit = { offer, onClick, modifier ->
    OfferItem(offer, onClick, modifier)
}
