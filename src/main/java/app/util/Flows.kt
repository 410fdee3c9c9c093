package app.util

import kotlinx.coroutines.flow.MutableSharedFlow

/** Helpers for the screens' one-shot event flows. */
object Flows {
    /** Drops the events [flow] keeps for new collectors, so a handled event is not acted on again. */
    fun reset(flow: MutableSharedFlow<*>) = flow.resetReplayCache()
}
