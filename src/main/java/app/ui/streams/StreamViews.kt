package app.ui.streams

import M9.M
import M9.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/** The screens' error dialog (M9.a_2.M), as TwoArgDispatcher's kind 1 names it. */
object StreamViews {
    /** The error dialog while [messages] holds an ErrorState (M9.a_2.M). */
    @JvmStatic
    fun content(messages: StateFlow<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        a_2.M(messages, modifier, composer, changed)
}
