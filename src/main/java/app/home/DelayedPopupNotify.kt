package app.home

import app.rewards.Offer
import app.util.post
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Emits the offer's id once the given delay has passed.
 */
internal suspend fun HomeViewModel.delayedPopupNotify(
    timeout: Duration,
    offer: Offer
) {

    // Cancelling the coroutine during the delay skips the post.
    delay(timeout)

    refreshJobState.post(offer.id)
}
