/*
 * Recomputes the remaining time each time a Timer fires the task.
 */
package navigation

import androidx.compose.runtime.ProduceStateScope
import app.datetime.InstantUtils
import java.util.TimerTask
import kotlinx.datetime.Instant

/**
 * One tick of a countdown: puts the time left until [endTime] (or Expired) into [state].
 */
internal class TimerTickTask(
    private val state: ProduceStateScope<ContentState>,
    private val endTime: Instant,
) : TimerTask() {
    override fun run() {
        // Runs on the Timer's thread and writes the produced state from there.
        state.value = InstantUtils.formatRemaining(endTime)
    }
}
