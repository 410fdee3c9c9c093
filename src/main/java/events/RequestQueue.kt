package events

/** The feed's name for a one-shot screen event. */
typealias RequestQueue<T> = app.events.RequestSignal<T>
