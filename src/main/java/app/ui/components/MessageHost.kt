/*
 * Gives the error dialog an ordinary composable signature by forwarding messages and the modifier.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import M9.M
import M9.a_2

/** The error dialog of a screen while [messages] holds an ErrorState (M9.a_2.M). */
@Composable
fun MessageHost(messages: StateFlow<Any?>, modifier: Modifier = Modifier) {
    // Supplies the current composer, with 0 for the flags.
    a_2.M(messages, modifier, currentComposer, 0)
}
