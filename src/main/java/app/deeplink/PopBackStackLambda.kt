/*
 * Shows one of three composable screens for a destination, chosen by caseIndex. Each screen gets
 * navController::popBackStack as its back action, so leaving it returns to the previous entry.
 * Case 1 is face verification, case 0 is earnings, and any other index shows onboarding. The
 * animated scope and back-stack entry are not passed on; each screen gets null for both.
 */
package app.deeplink

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.input.EarningsScreen

class PopBackStackLambda(
    private val navController: NavController,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (caseIndex) {
            1 -> {
                app.verification.FaceVerificationUi.FaceVerificationScreen(
                    onBack =
                        navController::popBackStack,
                    boxScope = null,
                    navBackStackEntry = null,
                )
            }

            0 -> {
                app.input.UiHelpers.EarningsScreen(
                    action =
                        navController::popBackStack,
                    boxScope = null,
                    navBackStackEntry = null,
                )
            }

            else -> {
                app.onboarding.AppUtils.OnboardingScreen(
                    action =
                        navController::popBackStack,
                    boxScope = null,
                    navBackStackEntry = null,
                )
            }
        }
    }
}
