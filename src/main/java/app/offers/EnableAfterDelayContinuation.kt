/*
 * Suspends for one second, then switches the given enabled state to true.
 */
package app.offers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class EnableAfterDelayContinuation(
    private val enabledState: MutableState<Boolean>,
)
{
    suspend fun invoke() {
        delay(1000L)
        enabledState.value = true
    }
}
