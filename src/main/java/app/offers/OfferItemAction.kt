/*
 * Renders one lazy-list row per index. Kind 0 draws the item as an OfferItem, and any other kind
 * draws it as a NotificationItem. Each row's click callback is an OfferActionCallback with the
 * matching kind, cached in the composition.
 */
package app.offers

import app.rewards.Notification
import app.rewards.Offer
import app.ui.notifications.NotificationItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

/**
 * kind 0 treats items as Offer and any other kind as Notification. A list of the wrong type
 * throws ClassCastException.
 */
class OfferItemAction(
    private val items: List<*>,
    private val owner: Any,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind == 0) {
            val offer = items[index] as Offer
            // composer.cache keeps the stored callback unless owner or the row's item has changed,
            // so an unchanged row keeps the same callback instance across recompositions.
            OfferItem(
                offer,
                composer.cache(composer.changed(owner) or composer.changedInstance(offer)) { OfferActionCallback(0, owner, offer) },
                null,
                composer,
                0,
            )
        } else {
            val notification = items[index] as Notification
            NotificationItem(
                notification,
                composer.cache(composer.changedInstance(owner) or composer.changedInstance(notification)) { OfferActionCallback(1, owner, notification) },
                null,
                composer,
                0,
            )
        }
    }
}
