/*
 * Suspends the calling coroutine for one second, then returns.
 */
package app.home

import kotlinx.coroutines.delay

internal suspend fun delayOneSecond() {
    delay(1_000)
}
