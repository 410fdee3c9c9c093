/*
 * Stores the last ViewState and calls onChange only when the state differs; onChange must be
 * assigned before the first updateState.
 */
package app.actions

import androidx.compose.ui.Modifier

internal class StateHolder : Modifier.Node(), StateUpdater {
    var state: ViewState? = null
    lateinit var onChange: (ViewState) -> Unit
    override fun updateState(viewState: ViewState) {
        if (state != viewState) {
            state = viewState
            onChange(viewState)
        }
    }
}
