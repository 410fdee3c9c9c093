package feed

import app.offers.ItemsUpdateContinuation
import kotlinx.coroutines.CoroutineScope

/** Stores the offers [ids] came into view as seen (ItemsUpdateContinuation). */
fun OfferVisibilityTask(feed: OfferFeed, ids: List<String>): suspend CoroutineScope.() -> Unit =
    { ItemsUpdateContinuation(feed, ArrayList(ids)).invoke() }
