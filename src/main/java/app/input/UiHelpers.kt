/*
 * Holds the welcome flow's composables. AuthScreen starts the view model's welcome check and
 * listens for signed-in events. It shows a blocking update dialog whenever the view model holds a
 * download link. It draws the three-page pager with sign-up and sign-in buttons only while
 * showWelcome is true. Navigation is left to the callbacks it receives.
 */
package app.input

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.generated.resources.Res
import app.generated.resources.ic_welcome_bonus
import app.generated.resources.ic_welcome_earn_money
import app.generated.resources.ic_welcome_withdraw
import app.generated.resources.welcome_bonus_page_title
import app.generated.resources.welcome_earn_page_title
import app.generated.resources.welcome_force_update_dialog_button
import app.generated.resources.welcome_force_update_dialog_description
import app.generated.resources.welcome_force_update_dialog_title
import app.generated.resources.welcome_sign_in_button
import app.generated.resources.welcome_withdraw_page_title
import app.welcome.PagerItemContent
import app.welcome.WelcomeButtonContent
import app.welcome.WelcomeCheckEffect
import app.welcome.WelcomePage
import app.welcome.WelcomeViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

object UiHelpers {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /**
     * The welcome screen. An update the backend requires blocks it with a dialog that opens the
     * download link; a user who is already signed in goes on at once; everyone else sees the pager
     * with the sign-in and sign-up buttons.
     */
    @Composable
    fun AuthScreen(
        onNavigateToSignIn: () -> Unit,
        onNavigateToSignUp: () -> Unit,
        onNavigateToSignReferral: () -> Unit,
        boxScope: AnimatedContentScope?,
        navBackStackEntry: NavBackStackEntry?,
        viewModel: WelcomeViewModel = koinViewModel(),
    ) {
        // Because the effect is keyed on the view model, the check starts once per view model
        // instance and is cancelled when the screen leaves composition.
        LaunchedEffect(viewModel) { viewModel.WelcomeCheckEffect() }
        // Every signed-in event calls onNavigateToSignReferral; onNavigateToSignUp and
        // onNavigateToSignIn are reached only from the buttons below.
        LaunchedEffect(viewModel) { viewModel.signedInEvents.collect { onNavigateToSignReferral() } }

        val downloadLink by viewModel.downloadLink.collectAsState()
        downloadLink?.let { link ->
            val uriHandler = LocalUriHandler.current
            // onDismissRequest does nothing, so back presses and outside taps leave the dialog up.
            // It goes away only when downloadLink turns null, and its button only opens the link.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { uriHandler.openUri(link) }) {
                        Text(stringResource(Res.string.welcome_force_update_dialog_button))
                    }
                },
                title = { Text(stringResource(Res.string.welcome_force_update_dialog_title)) },
                text = { Text(stringResource(Res.string.welcome_force_update_dialog_description)) },
            )
        }

        // Returning early hides the pager and buttons while showWelcome is false, but the update
        // dialog above is still drawn because it was composed first.
        if (!viewModel.showWelcome.collectAsState().value) return
        // The pages are rebuilt on each composition in this fixed order, so the pager always has
        // three pages: earn, bonus, withdraw.
        val pages = listOf(
            WelcomePage(stringResource(Res.string.welcome_earn_page_title), painterResource(Res.drawable.ic_welcome_earn_money)),
            WelcomePage(stringResource(Res.string.welcome_bonus_page_title), painterResource(Res.drawable.ic_welcome_bonus)),
            WelcomePage(stringResource(Res.string.welcome_withdraw_page_title), painterResource(Res.drawable.ic_welcome_withdraw)),
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the pager the height left over after the two buttons and the
            // spacing; the page count comes from pages.size.
            HorizontalPager(
                state = rememberPagerState { pages.size },
                modifier = Modifier.weight(1f),
                pageContent = PagerItemContent(viewModel.analytics, pages),
            )
            Button(onClick = onNavigateToSignUp, modifier = Modifier.fillMaxWidth(), content = WelcomeButtonContent)
            OutlinedButton(onClick = onNavigateToSignIn, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.welcome_sign_in_button))
            }
        }
    }
}
