/*
 * Packages deep-link resolution as a suspend (CoroutineScope) -> Unit value, holding everything
 * the resolver needs until it is invoked.
 */
package app.deeplink

import android.content.Intent
import app.analytics.Analytics
import app.offers.InstalledOffersStore
import app.domain.OfferApi
import kotlinx.coroutines.CoroutineScope
import v2.NavController

class IntentActionCoroutine(
    private val navController: NavController,
    private val intent: Intent,
    private val state: InstalledOffersStore,
    private val listener: OfferApi,
    private val context: Analytics
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; all inputs come from the constructor fields.
        DeepLinkNavigation.resolveDeepLink(
            navController = navController,
            intent = intent,
            state = state,
            provider = listener,
            analytics = context
        )
    }
}
