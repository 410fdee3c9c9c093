/*
 * Defines the app's main button as a Material3 Button with a fixed height, a fixed container color
 * and bold 17sp text. The text is set in capitals only when requested.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's main action button: [text] (in capitals with [uppercase]), with a shadow with [withShadow]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    uppercase: Boolean = false,
    withShadow: Boolean = false,
) {
    // The height is appended after the caller's modifier, so a height the caller already set takes
    // precedence. A null elevation gives a flat button with no shadow.
    Button(
        onClick = onClick,
        modifier = modifier.height(54.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5E69FF)),
        elevation = if (withShadow) ButtonDefaults.buttonElevation(defaultElevation = 6.dp) else null,
    ) {
        // Kotlin's uppercase() is locale-invariant, so the result does not change with the device
        // language.
        Text(text = if (uppercase) text.uppercase() else text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}
