package app.actions

import app.ui.Base

internal class StateHolder : Base(), StateUpdater {
    var state: ViewState? = null
    lateinit var onChange: (ViewState) -> Unit
    override fun updateState(viewState: ViewState) {
        // Skips the callback when the new state equals the current one, so onChange fires only on
        // a real change.
        if (state != viewState) {
            state = viewState
            onChange(viewState)
        }
    }
}
