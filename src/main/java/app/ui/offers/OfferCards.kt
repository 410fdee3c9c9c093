/*
 * Exposes the feed's offer card and tile as top-level functions that take the caller's composer.
 * Each passes its arguments to a stored composable lambda through compiledComposable and passes 0
 * in place of the incoming flags. showTooltip reaches both composables unchanged. The card has
 * separate callbacks for the card tap and for the play button; the tile has one.
 */
package app.ui.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.offer.ui.OfferCard
import app.offer.ui.OfferPoster
import app.rewards.Offer
import W.compiledComposable

// The feed's offer card and tile as compiled callers (app.offers.OfferListItemContent) call them.

/** [OfferCard]: the card tap runs [onItemClick], its play button [onPlayClick]. */
fun showOfferCard(offer: Offer, onItemClick: () -> Unit, onPlayClick: () -> Unit, modifier: Modifier, showTooltip: Boolean, composer: Composer, changed: Int) =
    compiledComposable<(Offer, () -> Unit, () -> Unit, Modifier, Boolean, Composer, Int) -> Unit>(card)(offer, onItemClick, onPlayClick, modifier, showTooltip, composer, 0)

/** [OfferPoster]: the offer's cover and title; a tap runs [onClick]. */
fun showOfferTile(offer: Offer, onClick: () -> Unit, modifier: Modifier, showTooltip: Boolean, composer: Composer, changed: Int) =
    compiledComposable<(Offer, () -> Unit, Modifier, Boolean, Composer, Int) -> Unit>(tile)(offer, onClick, modifier, showTooltip, composer, 0)

/**
 * Created once at file level, so every call reuses the same lambda.
 */
private val card: @Composable (Offer, () -> Unit, () -> Unit, Modifier, Boolean) -> Unit = { offer, onItemClick, onPlayClick, modifier, showTooltip ->
    OfferCard(offer, onItemClick, onPlayClick, modifier, showTooltip)
}

/**
 * This has the same shape as the card but with a single click callback.
 */
private val tile: @Composable (Offer, () -> Unit, Modifier, Boolean) -> Unit = { offer, onClick, modifier, showTooltip ->
    OfferPoster(offer, onClick, modifier, showTooltip)
}
