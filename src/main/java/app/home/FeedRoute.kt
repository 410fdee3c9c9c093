/*
 * Builds the feed's MainScreen within the scaffold padding. Offer clicks pass through an
 * OfferActionHandler that splits them on a pinned offer id read from string config, and the
 * PromotionClickHandler wraps that handler.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.config.StringConfig
import app.setup.ConfigurationBlock
import app.main.MainScreen
import app.main.configString
import app.promo.PromotionClickHandler
import co.garvidex.app.navigation.Screen

// Scaffold content for the feed; clicks on the pinned offer go to onItemClick, all others to onOfferClick.
internal class FeedRoute(
    private val onItemClick: (String) -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val navController: NavController,
    private val onOpenOffer: () -> Unit,
    private val onSurvey: () -> Unit,
) {
    @Composable
    fun content(paddingValues: PaddingValues) {
        val pinnedOfferId = configString(StringConfig.ANIMALS_AND_COINS_ID)
        // Kind 0 compares each clicked id with pinnedOfferId. With a pinned id of "x", a click on
        // "x" reaches onItemClick and one on "y" reaches onOfferClick. A new config value rebuilds
        // the handler.
        val offerClickHandler = remember(pinnedOfferId, onItemClick, onOfferClick) { OfferActionHandler(pinnedOfferId, onItemClick, onOfferClick, 0) }
        val feed = Screen.Feed
        val contentModifier = Modifier.padding(paddingValues)
        val onReferral = remember { ConfigurationBlock(24) }
        val onSurveyBlock = remember { ConfigurationBlock(25) }
        // Keyed on offerClickHandler, so it is rebuilt too when the pinned id changes. The
        // constructor's onSurvey goes here, not to MainScreen's onSurvey.
        val promotionHandler = remember(navController, offerClickHandler, onOpenOffer, onSurvey) { PromotionClickHandler(navController, offerClickHandler, onOpenOffer, onSurvey, 1) }
        MainScreen(navController = navController, currentNavigationRoute = feed, modifier = contentModifier, onReferral = onReferral, onSurvey = onSurveyBlock, onPromotionClick = promotionHandler)
    }
}
