/*
 * Drives the usage-access screen from two effects. One rechecks the permission through
 * OnboardingViewModel whenever the lifecycle reaches RESUMED, as when the user comes back from
 * system settings. The other calls onBack once granted turns true. The body is a centred column
 * holding the title, the explanation, the system setting's name and description, the open-settings
 * button and, behind a flag, a way to leave without granting access.
 */
package app.deeplink

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.buttons.ActionButton
import app.common.ScreenPadding
import app.config.BooleanConfig
import app.generated.resources.Res
import app.generated.resources.usage_permission_ask_later
import app.generated.resources.usage_permission_description
import app.generated.resources.usage_permission_system_description
import app.generated.resources.usage_permission_system_name
import app.generated.resources.usage_permission_title
import app.onboarding.OnboardingViewModel
import app.state.collectSetting
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The usage-access permission screen ([source] is where it was opened from): the button opens the
 * system setting; once access is granted, checked each time the screen resumes, [onBack] leaves.
 * Ask me later, where usage_permission_ask_later allows it, leaves without it.
 */
@Composable
fun UsagePermissionScreen(
    source: String,
    onBack: () -> Unit,
    boxScope: AnimatedContentScope?,
    navBackStackEntry: NavBackStackEntry?,
    viewModel: OnboardingViewModel = koinViewModel(),
) {
    // Collected as Compose state, so the effect below restarts on every lifecycle change.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Keyed on the state, so the check runs on each return to RESUMED, not only on first display.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) viewModel.checkPermission()
    }
    val granted by viewModel.granted.collectAsState()
    // Keyed on granted: null and false leave the screen open, and onBack runs once per change to
    // true rather than on every recomposition.
    LaunchedEffect(granted) {
        if (granted == true) onBack()
    }
    // spacedBy with CenterVertically keeps 16 dp gaps and centres the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.usage_permission_title),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(text = stringResource(Res.string.usage_permission_description), textAlign = TextAlign.Center)
        Text(text = stringResource(Res.string.usage_permission_system_name), fontWeight = FontWeight.SemiBold)
        Text(
            text = stringResource(Res.string.usage_permission_system_description),
            color = Color(0xFF8E8E8E),
            textAlign = TextAlign.Center,
        )
        // The button reuses the title string as its label and only opens settings; the resume
        // check does the rest.
        ActionButton(
            text = stringResource(Res.string.usage_permission_title),
            onClick = viewModel::openUsageAccessSettings,
            modifier = Modifier.fillMaxWidth(),
            rounded = true,
        )
        // With the flag off, granting access is the only way this screen itself calls onBack.
        if (collectSetting(BooleanConfig.USAGE_PERMISSION_ASK_LATER)) {
            TextButton(onClick = onBack) {
                Text(text = stringResource(Res.string.usage_permission_ask_later))
            }
        }
    }
}
