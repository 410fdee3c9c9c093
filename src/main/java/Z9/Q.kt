package Z9

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines' MutableSharedFlow under its shrunk name. */
typealias Q = MutableSharedFlow<Any?>

/** tryEmit: emits [value] without suspending; false when the buffer is full. */
fun MutableSharedFlow<Any?>.r(value: Any?): Boolean = tryEmit(value)
