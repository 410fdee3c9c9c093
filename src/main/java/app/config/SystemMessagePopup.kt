/*
 * Shows one backend message in a Material 3 alert dialog with a single OK button.
 */
package app.config

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.generated.resources.Res
import app.generated.resources.ok
import app.rewards.SystemMessage
import org.jetbrains.compose.resources.stringResource

/**
 * A message from the backend (system-messages) over the home screen. Its button runs [onClick];
 * only a dismissible message can also be closed with Back or a tap outside ([onDismiss]).
 */
@Composable
fun SystemMessagePopup(message: SystemMessage, onClick: () -> Unit, onDismiss: () -> Unit) {
    // onDismiss is always wired, but for a message that is not dismissible both properties are
    // false, so Back and outside taps do nothing and only the OK button's onClick acts.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onClick) { Text(stringResource(Res.string.ok)) } },
        text = { Text(message.message) },
        properties = DialogProperties(
            dismissOnBackPress = message.isDismissible,
            dismissOnClickOutside = message.isDismissible,
        ),
    )
}
