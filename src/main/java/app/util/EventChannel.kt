/*
 * Adds send and post helpers over RequestSignal. send suspends through emit, and post hands the
 * value to tryEmit for callers that cannot suspend.
 */
package app.util

import app.events.RequestSignal

/** A one-shot event without a value (a signal) for a screen to act on. */
typealias EventChannel = RequestSignal<Unit>

/** Sends the signal. */
suspend fun RequestSignal<Unit>.send() = emit(Unit)

/** Sends [value] to the screen, waiting while the collector is busy. */
suspend fun <T> RequestSignal<T>.send(value: T) = emit(value)

/** Sends [value] from code that cannot suspend; the replay slot keeps it for the collector. */
fun <T> RequestSignal<T>.post(value: T) {
    tryEmit(value)
}
