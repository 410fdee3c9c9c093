/*
 * Lets ordinary suspend functions reach the receiver-only awaitPointerEvent: the public function
 * forwards to a private lambda that has AwaitPointerEventScope as its receiver.
 */
package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The next pointer event of [scope] in [pass]. AwaitPointerEventScope restricts its suspending
 * calls to lambdas on it, so the function classes of this package, which get the scope as an
 * argument, wait through this one.
 */
internal suspend fun awaitPointerEventIn(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent =
    awaitEvent(scope, pass)

/**
 * A top-level property, so the lambda is created once and not on each call.
 */
private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }
