/*
 * Wraps the usage-access screen as the onboarding destination, passing the fixed source
 * "onboarding" along with the animation scope and back-stack entry.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.deeplink.UsagePermissionScreen

/** The onboarding destination of PopBackStackLambda's group. */
object AppUtils {
    /** The usage-access onboarding: UsagePermissionScreen, opened from onboarding; [action] leaves it. */
    @Composable
    fun OnboardingScreen(action: () -> Unit, boxScope: AnimatedContentScope?, navBackStackEntry: NavBackStackEntry?) {
        // action becomes onBack, so leaving this screen does whatever the caller's action does.
        UsagePermissionScreen(source = "onboarding", onBack = action, boxScope = boxScope, navBackStackEntry = navBackStackEntry)
    }
}
