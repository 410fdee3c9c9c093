/*
 * Shows the install-offer screen for the offer id decoded from the back-stack entry, with a back
 * action that pops the navigation stack.
 */
package app.deeplink

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.input.UiHelpers
import app.input.InstallOfferScreen
import co.garvidex.app.navigation.Screen
import v2.NavBackStackEntry
import v2.NavController

class InstallOfferRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: Any, entry: NavBackStackEntry) {
        val args = entry.arguments ?: Bundle()
        // Each declared argument's default value, keyed by argument name, is handed to the decoder
        // alongside the bundle.
        val raw = entry.destination.arguments
            .mapValues { it.value.defaultValue }
        val offerId = decodeFromBundle(Screen.InstallOffer.serializer(), args, raw).offerId
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        UiHelpers.InstallOfferScreen(offerId = offerId, onBack = onBack, null, null)
    }
}
