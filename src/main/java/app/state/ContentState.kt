package app.state

import androidx.compose.runtime.MutableState

/** A saved yes/no state of a screen (the home screen's "start screen opened"). */
typealias ContentState = MutableState<Boolean>
