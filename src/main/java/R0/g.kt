package R0

import app.events.RequestSignal
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's one-shot event (app.events.RequestSignal) under its shrunk name. */
typealias g = RequestSignal<*>

/** The shared flow the signal delegates to (the signal itself). */
val RequestSignal<*>.b: MutableSharedFlow<*>
    get() = this
