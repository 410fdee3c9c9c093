/*
 * Draws the signed-out home screen's pieces: the header logo, and a sign-in text button that a
 * full-size box pins to the bottom centre.
 */
package app.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.auth_sign_in
import app.generated.resources.header_logo
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// The pieces of the home screen shown while the session is not started (AppNavigation's TermsFooter).

/** The app's logo, above the message. */
@Composable
fun AppLogo() {
    // With no content description, accessibility services treat the logo as decorative. The 20 dp
    // bottom padding spaces it from the message.
    Image(painterResource(Res.drawable.header_logo), contentDescription = null, modifier = Modifier.padding(bottom = 20.dp))
}

/** Sign in (with another account), at the bottom of the screen: runs [onClick]. */
@Composable
fun AuthButton(onClick: () -> Unit) {
    // The box fills its parent, so where the button lands depends on the parent's size. The 24 dp
    // padding keeps it off the edges.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        TextButton(onClick = onClick) { Text(stringResource(Res.string.auth_sign_in)) }
    }
}
