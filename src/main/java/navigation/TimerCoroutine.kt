/*
 * Drives a ContentState producer with a non-daemon timer that ticks every 1000 ms, starting at
 * once. The timer is cancelled on disposal, and an inactive call does nothing.
 */
package navigation

import androidx.compose.runtime.ProduceStateScope

import java.util.Timer

import kotlinx.datetime.Instant

internal suspend fun ProduceStateScope<ContentState>.startTimer(active: Boolean, startTime: Instant) {
    if (active) {
        Timer(false).also {
            it.scheduleAtFixedRate(TimerTickTask(this, startTime), 0, 1000)
        }.also {
            awaitDispose(it::cancel)
        }
    }
}
