/*
 * Runs as a suspend lambda that loads one offer with the owner's offersLoader and routes the
 * result: OPEN_OFFER sends the offer's id on requestQueue, RESET sends Unit on eventQueue, and
 * NONE sends nothing.
 */
package app.offers

import app.rewards.Offer
import app.util.send
import loading.LoadResult

class OffersLoadContinuation(
    private val owner: OffersViewModel,
    private val source: Offer,
) : suspend () -> Unit
{
    override suspend fun invoke() {
        val offersLoader = owner.offersLoader
        val feedName = "Offers feed"
        when (offersLoader.load(source, feedName)) {
            LoadResult.OPEN_OFFER -> {
                owner.requestQueue.send(source.id)
                return
            }
            LoadResult.RESET -> {
                owner.eventQueue.send(Unit)
                return
            }
            LoadResult.NONE -> return
        }
    }
}
