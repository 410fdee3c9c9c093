/*
 * Shows a Material 3 alert for a banned user, with an OK button and a description whose terms link
 * is tied to a click handler. An empty dismiss request, together with back-press and outside-click
 * dismissal both turned off, leaves the button as the only way out of the dialog.
 */
package app.v4

import android.support.v4.media.session.k
import android.support.v4.media.session.o
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.generated.resources.Res
import app.generated.resources.ok
import app.generated.resources.user_banned_description
import app.generated.resources.user_banned_title
import org.jetbrains.compose.resources.stringResource

/**
 * The notice for a banned user (USER_BANNED): it cannot be closed; its button runs [onAction], its
 * Terms link [onTermsClick].
 */
@Composable
fun NoticeDialog(onAction: () -> Unit, onTermsClick: () -> Unit) {
    // onDismissRequest does nothing, so only onAction runs when the user acts on the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton(onClick = onAction) { Text(stringResource(Res.string.ok)) } },
        title = { Text(stringResource(Res.string.user_banned_title)) },
        text = { Text(k(stringResource(Res.string.user_banned_description), "terms-and-conditions" to o(onTermsClick))) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}
