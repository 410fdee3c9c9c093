/*
 * Fills a NavGraphBuilder with the home screen's destinations. Each Screen type gets a route
 * object built from the NavController and, for the offer screens, from the two outer callbacks.
 * The Cashout and withdrawal destinations come from cashoutDestinations, added last with the same
 * builder and controller.
 */
package app.promo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.BackOnlyRoute
import app.home.OfferDetailsRoute
import app.home.OfferTroubleshootRoute
import app.home.RateOfferRoute
import app.home.ThreeActionRoute
import app.home.ThreeCallbackRoute
import app.home.TwoActionRoute
import app.profile.GenderScreen
import co.garvidex.app.navigation.Screen

/**
 * Graph builders picked by kind; kind 1 builds the home screen's inner graph: the Earn, My Games
 * and Cashout tabs, offer details and troubleshooting, the profile, gender, notifications, offer
 * rating and the withdrawal screens. [offerClickHandler] takes an offer id to install and
 * [onOpenOffer] opens the usage-access screen, on the outer graph; [onSurvey] (face verification)
 * is kept for the group's other builders: the withdrawal amount screen opens the verification page
 * itself.
 */
internal class PromotionClickHandler(
    private val navController: NavController,
    private val offerClickHandler: (Any?) -> Unit,
    private val onOpenOffer: () -> Unit,
    private val onSurvey: () -> Unit,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Kind 1 is the only builder of this group the app has.
        builder.composable<Screen.Feed> {
            // The feed, My Games and offer details all get the same offerClickHandler and
            // onOpenOffer, so installing an offer or asking for usage access behaves alike from
            // each of them.
            with(ThreeCallbackRoute(navController, offerClickHandler, onOpenOffer)) { content(it) }
        }
        builder.composable<Screen.MyOffers> {
            with(ThreeActionRoute(navController, offerClickHandler, onOpenOffer)) { content(it) }
        }
        builder.composable<Screen.OfferDetails> {
            with(OfferDetailsRoute(navController, offerClickHandler, onOpenOffer)) { content(it) }
        }
        builder.composable<Screen.OfferTroubleshoot> {
            with(OfferTroubleshootRoute(navController)) { content(it) }
        }
        builder.composable<Screen.ViewProfile> {
            with(BackOnlyRoute(navController)) { content(it) }
        }
        builder.composable<Screen.GenderScreen> {
            // Gender is a plain composable here; onDone pops it, so once the profile is saved the
            // app returns to whatever opened this screen.
            GenderScreen(onDone = { navController.popBackStack() })
        }
        builder.composable<Screen.Notifications> {
            with(TwoActionRoute(navController)) { content(it) }
        }
        builder.composable<Screen.RateOffer> {
            // RateOfferRoute takes the back-stack entry as an argument, not as the receiver of
            // content like the route objects above.
            RateOfferRoute(it, navController)
        }
        cashoutDestinations(builder, navController)
    }
}
