/*
 * Draws the home top bar's notifications bell as an icon button inside a Material 3 badged box.
 */
package app.notifications

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.generated.resources.Res
import app.generated.resources.ic_notifications
import app.generated.resources.notifications_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** The bell of the home top bar: opens the notifications ([onClick]); [count] unread show on a badge. */
@Composable
fun NotificationBadgeButton(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The badge shows only for a positive count, so zero or a negative count shows the bare
        // bell. The number is written in full, so 120 shows as 120 with no cap.
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
            // notifications title string doubles as the icon's accessibility label.
            Icon(painterResource(Res.drawable.ic_notifications), contentDescription = stringResource(Res.string.notifications_title), tint = Color.Unspecified)
        }
    }
}
