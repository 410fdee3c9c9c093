/*
 * Renders a stateless explanation screen with a back arrow, a title, a description, a secondary
 * explanation, and two actions. Every control calls straight into a lambda supplied by the caller,
 * so all navigation is decided by the caller. The offer id is used only as the argument handed to
 * onSupport. The animation scope and back-stack entry parameters are accepted but not read here.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.buttons.ActionButton
import app.common.ScreenPadding
import app.generated.resources.Res
import app.generated.resources.offer_details_troubleshoot
import app.generated.resources.offer_install_go_back
import app.generated.resources.offer_installed_before_description
import app.generated.resources.offer_installed_before_explanation
import app.generated.resources.offer_installed_before_title
import org.jetbrains.compose.resources.stringResource

/** The screens that help with an offer that does not pay. */
object SupportUi {
    /**
     * The installed-before screen of the offer [offerId]: its app was on the device before, so the
     * offer may not pay. Troubleshoot runs [onSupport] with the offer id, Go back [onClose], the
     * arrow [onBack].
     */
    @Composable
    fun SupportButton(
        offerId: String,
        onBack: () -> Unit,
        onSupport: (Any?) -> Unit,
        onClose: () -> Unit,
        boxScope: AnimatedContentScope?,
        navBackStackEntry: NavBackStackEntry?,
    ) {
        // The arrow sits outside the padded column, so it stays at the screen edge.
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The texts and actions are centred and spaced 16.dp apart.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Centred explicitly because a long title wraps across lines inside the full-width
                // column.
                Text(
                    text = stringResource(Res.string.offer_installed_before_title),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Text(text = stringResource(Res.string.offer_installed_before_description), textAlign = TextAlign.Center)
                // Set in a fixed color of its own so it reads as secondary to the description
                // above.
                Text(
                    text = stringResource(Res.string.offer_installed_before_explanation),
                    color = Color(0xFF8E8E8E),
                    textAlign = TextAlign.Center,
                )
                // onSupport is typed (Any?) -> Unit, so the String id arrives untyped and the
                // receiver has to cast it to use it.
                ActionButton(stringResource(Res.string.offer_details_troubleshoot), { onSupport(offerId) }, Modifier.fillMaxWidth(), rounded = true)
                // A low-emphasis action under the main one; it calls onClose, which is separate
                // from the arrow's onBack.
                TextButton(onClick = onClose) {
                    Text(text = stringResource(Res.string.offer_install_go_back))
                }
            }
        }
    }
}
