/*
 * Keeps a new-intent listener attached to the activity for as long as a Compose DisposableEffect
 * is active. Each time the effect starts, it builds an ActivityResultListener from the injected
 * scope, nav controller, store, API and analytics, registers it, and returns a disposal result.
 */
package app.deeplink

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import app.analytics.Analytics
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import kotlinx.coroutines.CoroutineScope

class ActivityResultEffect(
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val sessionHolder: InstalledOffersStore,
    private val preferences: OfferApi,
    private val analytics: Analytics,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = app.deeplink.ActivityResultListener(
            scope = scope,
            navController = navController,
            sessionHolder = sessionHolder,
            preferences = preferences,
            analytics = analytics,
        )
        activity.addOnNewIntentListener(listener)
        // Removing the same instance that was added stops a disposed effect from handling later
        // intents.
        return disposableEffectScope.onDispose { activity.removeOnNewIntentListener(listener) }
    }
}
