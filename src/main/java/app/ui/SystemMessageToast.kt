/*
 * Shows at most one system message at a time, always the head of the list. The next message
 * appears only once the caller drops the current one from the list it passes in.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.SystemMessagePopup
import app.rewards.SystemMessage

/**
 * The first of [systemMessages] (system-messages) as the system-message popup; closing it runs
 * [onDismiss] with it, a tap closes a dismissible one.
 */
@Composable
fun SystemMessageToast(systemMessages: List<SystemMessage>, onDismiss: (SystemMessage) -> Unit, modifier: Modifier = Modifier) {
    // With an empty list, the function returns before composing anything.
    val message = systemMessages.firstOrNull() ?: return
    // A tap on a non-dismissible message does nothing, but the popup's own dismiss always reports
    // the message.
    SystemMessagePopup(message, onClick = { if (message.isDismissible) onDismiss(message) }, onDismiss = { onDismiss(message) })
}
