package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * A one-shot event for a screen: the last [replay] events are replayed to a new collector until
 * resetReplayCache clears them, so a handled event is not acted on again.
 */
class RequestSignal<T>(replay: Int) : MutableSharedFlow<T> by MutableSharedFlow(replay) {
    /** The read-only view the screen collects. */
    val flow: SharedFlow<T> = asSharedFlow()

    /** The signal's values, each handed on once: the replayed value is dropped when it is taken. */
    fun once(): Flow<T> = flow.onEach { resetReplayCache() }
}
