package app.ui.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.OfferBadge
import app.rewards.Offer

/** The offer's card (app.common.OfferBadge), as TwoArgDispatcher's kind 2 names it. */
object CardViews {
    /** app.common.OfferBadge: the offer's logo and title above its cover. */
    @JvmStatic
    fun card(offer: Offer, modifier: Modifier, composer: Composer, changed: Int) =
        OfferBadge(offer, modifier, composer, changed)
}
