/*
 * Decodes the offer id from the back-stack entry and shows the support button UI for it, with back
 * and close both popping the navigation stack and support navigating to the offer's troubleshoot
 * screen.
 */
package app.deeplink

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.support.SupportUi
import co.garvidex.app.navigation.Screen
import v2.NavBackStackEntry
import v2.NavController

class OfferInstalledBeforeRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: Any, entry: NavBackStackEntry) {
        val args = entry.arguments ?: Bundle()
        val raw = entry.destination.arguments
            .mapValues { it.value.defaultValue }
        val offerId = decodeFromBundle(Screen.OfferInstalledBefore.serializer(), args, raw).offerId
        // Each callback is remembered keyed on navController, so recompositions reuse the same
        // lambda until the controller changes.
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // The support callback ignores its argument and always opens the offer's troubleshoot screen.
        val onSupport = remember(navController) { { _: Any? -> navController.navigate(Screen.OfferTroubleshoot(offerId)) } }
        // Close does the same as back: one entry is popped.
        val onClose: () -> Unit = remember(navController) { { navController.popBackStack() } }
        SupportUi.SupportButton(
            offerId = offerId,
            onBack = onBack,
            onSupport = onSupport,
            onClose = onClose,
            null,
            null
        )
    }
}
