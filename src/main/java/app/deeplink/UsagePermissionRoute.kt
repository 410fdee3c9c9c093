/*
 * Decodes the source argument for the usage-permission destination and shows that screen with a
 * back action that pops the navigation stack.
 */
package app.deeplink

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.garvidex.app.navigation.Screen
import v2.NavBackStackEntry
import v2.NavController

class UsagePermissionRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: Any, entry: NavBackStackEntry) {
        // The back lambda is remembered against navController, so it keeps its identity across
        // recompositions.
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        val args = entry.arguments ?: Bundle()
        val raw = entry.destination.arguments
            .mapValues { it.value.defaultValue }
        val source = decodeFromBundle(Screen.UsagePermission.serializer(), args, raw).source
        UsagePermissionScreen(source = source, onBack = onBack, null, null)
    }
}
