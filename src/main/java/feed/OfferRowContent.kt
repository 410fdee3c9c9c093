/*
 * Supplies each keep-playing row item: the lazy list calls invoke with an index, which picks the
 * offer and composes its tile through the shared tile lambda.
 */
package feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.offers.OfferItem
import app.rewards.Offer
import W.compiledComposable

/**
 * The item content of the keep-playing row: the tile ([OfferItem]) of [offers] at the item's index,
 * whose tap hands the offer to [onClick]. [kind] picks the content of the lambda group; 0 is the tile.
 */
class OfferRowContent(
    private val offers: List<*>,
    private val onClick: (Any?) -> Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must be valid in offers and that element an Offer, else this throws; changed is
        // not forwarded.
        compiledComposable<(Offer, (Any?) -> Any?, Composer, Int) -> Unit>(tile)(offers[index] as Offer, onClick, composer, 0)
    }

    /**
     * The tap lambda inside tile captures the offer, so onClick always receives the tile's own
     * offer.
     */
    private companion object {
        /** The offer's tile: its icon, reward, next task and progress. */
        val tile: @Composable (Offer, (Any?) -> Any?) -> Unit = { offer, onClick ->
            OfferItem(offer, { onClick(offer) })
        }
    }
}
