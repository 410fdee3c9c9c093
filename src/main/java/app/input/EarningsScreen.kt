/*
 * Shows the sign-up bonus as one centered column: a large title, a description, a full-width
 * Collect button and small-print terms, all taken from string resources. Only action is used; the
 * animation scope and the back-stack entry are accepted but never read.
 */
package app.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.generated.resources.Res
import app.generated.resources.sign_up_bonus_collect
import app.generated.resources.sign_up_bonus_description
import app.generated.resources.sign_up_bonus_terms
import app.generated.resources.sign_up_bonus_title
import org.jetbrains.compose.resources.stringResource

/**
 * The sign-up bonus a new user is shown after the first session start (Screen.SignUpBonus):
 * Collect ([action]) goes back to Home.
 */
@Composable
fun UiHelpers.EarningsScreen(action: () -> Unit, boxScope: AnimatedContentScope?, navBackStackEntry: NavBackStackEntry?) {
    // spacedBy with CenterVertically keeps 16dp between the items and centers the whole stack, so
    // short content sits in the middle of the screen inside the 32dp padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.sign_up_bonus_title), fontSize = 28.sp, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
        Text(stringResource(Res.string.sign_up_bonus_description), textAlign = TextAlign.Center)
        // Tapping Collect runs action directly. The screen keeps no state of its own, so each
        // repeated tap calls action again.
        Button(onClick = action, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.sign_up_bonus_collect)) }
        Text(stringResource(Res.string.sign_up_bonus_terms), fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
