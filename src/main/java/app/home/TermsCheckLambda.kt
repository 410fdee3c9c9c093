/*
 * Navigates once to the given screen unless terms are already accepted or the screen is the feed.
 * In every case it finishes by marking terms accepted.
 */
package app.home

import app.navigation.NavController
import app.navigation.navigationFlow
import androidx.compose.runtime.MutableState
import co.garvidex.app.navigation.Screen
import kotlinx.coroutines.flow.first

class TermsCheckLambda(
    private val screen: Screen,
    private val navigationController: NavController,
    private val termsAcceptedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val fullscreenRoutes = fullScreenRoutes
        if (termsAcceptedState.value || screen == Screen.Feed) {
            termsAcceptedState.value = true
            return
        }
        // Suspends until the controller's navigation flow emits its first value.
        navigationController.navigationFlow.first()
        navigationController.navigate(screen)
        termsAcceptedState.value = true
    }
}
