/*
 * Turns each new intent delivered to the activity into a coroutine that runs IntentActionCoroutine
 * with the intent and the navigation, store, API and analytics dependencies.
 */
package app.deeplink

import android.content.Intent
import androidx.core.util.Consumer
import androidx.navigation.NavController
import app.analytics.Analytics
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityResultListener(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val sessionHolder: InstalledOffersStore,
    private val preferences: OfferApi,
    private val analytics: Analytics,
) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        // accept returns at once; the work runs in scope and is cancelled along with it.
        scope.launch {
            app.deeplink.IntentActionCoroutine(navController, intent, sessionHolder, preferences, analytics)(this)
        }
    }
}
