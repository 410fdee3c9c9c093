/*
 * Wraps Material 3's Button with a fixed colour and three switches that pick its shape, shadow and
 * size.
 */
package app.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's filled button with [text]: [rounded] gives it round ends, [elevated] a shadow, [large]
 * more padding and a larger label.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    rounded: Boolean = false,
    elevated: Boolean = false,
    large: Boolean = false,
) {
    // With every flag false, the button gets the theme's small shape, no elevation in any state
    // and default padding, with a 15 sp label. large alone gives 32 by 12 dp padding and a 17 sp
    // label.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = if (rounded) CircleShape else MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5E69FF)),
        elevation = if (elevated) ButtonDefaults.buttonElevation(defaultElevation = 4.dp) else null,
        contentPadding = if (large) PaddingValues(horizontal = 32.dp, vertical = 12.dp) else ButtonDefaults.ContentPadding,
    ) {
        // SemiBold in both sizes; only the font size follows large.
        Text(text = text, fontSize = if (large) 17.sp else 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
