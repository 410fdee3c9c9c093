/*
 * Maps a kind number to one NavController call, so a single class can stand in for several
 * navigation lambdas.
 */
package app.deeplink

import androidx.navigation.NavController
import co.garvidex.app.navigation.Screen
import co.garvidex.app.navigation.navigateToScreen

/**
 * A navigation picked by kind: 0 sign-in, 1 sign-up, 2 and 3 Home as the new start (a signed-in
 * user on the welcome screen, or one who has just signed in), 4 the sign-up bonus, 5 face
 * verification, 6 sign-in again.
 */
class NavAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 6 share the sign-in route and 2 and 3 share Home; any unlisted kind,
        // negative ones included, falls to face verification.
        when (kind) {
            0, 6 -> navController.navigate(Screen.Auth(signIn = true))
            1 -> navController.navigate(Screen.Auth(signIn = false))
            2, 3 -> navController.navigateToScreen(Screen.Home())
            4 -> navController.navigate(Screen.SignUpBonus)
            else -> navController.navigate(Screen.FaceVerification)
        }
    }
}
