/*
 * A callback with no arguments; writing null to the shared flow makes its collectors stop showing
 * the error.
 */
package app.error

import kotlinx.coroutines.flow.MutableStateFlow

/** Closes an error: clears the flow that holds its [ErrorState] (kind 3, the only kind in use). */
class ClearErrorAction(private val errorFlow: MutableStateFlow<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        errorFlow.value = null
    }
}
