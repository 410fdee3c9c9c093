/*
 * Wraps the sign-in and sign-up screen as a navigation destination, handing on which page to open
 * first and what runs after a successful sign-in.
 */
package app.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.auth.ui.EncoderBase

/**
 * The Auth destination: the sign-in / sign-up screen, on its sign-in page when [signIn], else on
 * its sign-up page. [action] runs once a sign-in succeeded (on to the session start).
 */
@Composable
fun UiHelper.Companion.AppBar(
    signIn: Boolean,
    action: () -> Unit,
    boxScope: AnimatedContentScope?,
    navBackStackEntry: NavBackStackEntry?,
) {
    // AuthScreen is called in its explicit-composer form, so it gets the current composer and a
    // changed mask of 0 instead of a normal composable call.
    EncoderBase.AuthScreen(startOnFirstPage = signIn, openAuthorizedFlow = action, modifier = null, viewModel = null, composer = currentComposer, changed = 0)
}
