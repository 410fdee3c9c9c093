/*
 * One class serves as several navigation callbacks, chosen by routeIndex. Index 0 treats its
 * argument as a NavGraphBuilder and registers the composable destinations for the Screen routes.
 * Indices 1 to 5 and 10 to 18 treat it as a route argument and navigate. That argument is an offer
 * id string, an Offer, a WithdrawalProduct, or any value turned into a string. Any other index
 * treats it as a NavOptionsBuilder and sets pop-up-to-start with single-top. Each branch casts
 * value, so a value whose type does not fit the index throws ClassCastException.
 */
package app.deeplink

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.ui3.AppBar
import app.rewards.Offer
import app.rewards.WithdrawalProduct
import co.garvidex.app.navigation.Screen
import kotlin.reflect.typeOf

/**
 * Home's destination builds new instances of this class with indices 1, 2 and 3 and passes them as
 * its callbacks.
 */
class NavRouteLambda(
    private val navController: NavController,
    private val routeIndex: Int,
) : (Any?) -> Unit {
    /**
     * The meaning of value depends wholly on routeIndex, so callers must pair each index with the
     * argument type its branch expects.
     */
    override fun invoke(value: Any?) {
        when (routeIndex) {
            0 -> {
                // Only index 0 is meant for graph setup; any other caller's value would fail this
                // cast.
                val navGraphBuilder = value as NavGraphBuilder
                // Welcome shows the auth screen, whose three navigation callbacks are NavAction
                // instances with indices 0, 1 and 2.
                navGraphBuilder.composable<Screen.Welcome> {
                    app.input.UiHelpers.AuthScreen(
                        onNavigateToSignIn =
                            NavAction(
                                navController,
                                0,
                            ),
                        onNavigateToSignUp =
                            NavAction(
                                navController,
                                1,
                            ),
                        onNavigateToSignReferral =
                            NavAction(
                                navController,
                                2,
                            ),
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
                // toRoute rebuilds the Auth route object from the entry's arguments, and its
                // signIn flag is passed to AppBar.
                navGraphBuilder.composable<Screen.Auth> { navBackStackEntry ->
                    val screen: Screen.Auth = navBackStackEntry.toRoute()

                    app.ui3.UiHelper.AppBar(
                        signIn = screen.signIn,
                        action =
                            NavAction(
                                navController,
                                3,
                            ),
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
                // Home's route holds a Screen-typed property, so this map gives navigation a
                // non-nullable ScreenNavType for storing and reading it as JSON. Without it, that
                // property would have no NavType.
                navGraphBuilder.composable<Screen.Home>(
                    typeMap =
                        mapOf(typeOf<Screen>() to ScreenNavType(false)),
                ) { navBackStackEntry ->
                    val screen = navBackStackEntry.toRoute<Screen.Home>()

                    // openInstallOffer, openOfferInstalledBefore and openUsagePermission reuse this
                    // class with indices 1, 2 and 3. They open InstallOffer and OfferInstalledBefore
                    // with the offer id, and UsagePermission with where it was asked from.
                    app.home.HomeScreen(
                        screenToNavigate = screen.navigationAction,
                        openSignUpBonus =
                            NavAction(
                                navController,
                                4,
                            ),
                        openInstallOffer =
                            NavRouteLambda(
                                navController,
                                1,
                            ),
                        openOfferInstalledBefore =
                            NavRouteLambda(
                                navController,
                                2,
                            ),
                        openFaceVerification =
                            NavAction(
                                navController,
                                5,
                            ),
                        openAuth =
                            NavAction(
                                navController,
                                6,
                            ),
                        openUsagePermission =
                            NavRouteLambda(
                                navController,
                                3,
                            ),
                    )
                }
                // SignUpBonus and FaceVerification reuse PopBackStackLambda with cases 0 and 1,
                // whose screens use popBackStack as their back action.
                navGraphBuilder.composable<Screen.SignUpBonus> {
                    PopBackStackLambda(navController, 0)(this, it)
                }
                navGraphBuilder.composable<Screen.FaceVerification> {
                    PopBackStackLambda(navController, 1)(this, it)
                }
                navGraphBuilder.composable<Screen.InstallOffer> {
                    // InstallOffer, OfferInstalledBefore and UsagePermission read their argument
                    // from the entry; their back action pops back.
                    InstallOfferRoute(navController)(this, it)
                }
                navGraphBuilder.composable<Screen.OfferInstalledBefore> {
                    OfferInstalledBeforeRoute(navController)(this, it)
                }
                navGraphBuilder.composable<Screen.UsagePermission> {
                    UsagePermissionRoute(navController)(this, it)
                }
                navGraphBuilder.composable<Screen.OfferTroubleshoot> { navBackStackEntry ->
                    // Opened from the installed-before screen; Start another game goes back to
                    // Home, on the tab it showed.
                    app.support.OfferTroubleshootScreen(
                        offerId = navBackStackEntry.toRoute<Screen.OfferTroubleshoot>().offerId,
                        onBack = { navController.popBackStack() },
                        onShowFunOffer = { navController.popBackStack<Screen.Home>(inclusive = false) },
                    )
                }
            }

            // Indices 4 and 1 both open InstallOffer and both need a String offer id.
            4, 1 -> navController.navigate(Screen.InstallOffer(value as String))
            2 -> navController.navigate(Screen.OfferInstalledBefore(value as String))
            // toString accepts any value, so a null argument becomes the text "null" rather than
            // failing.
            3 -> navController.navigate(Screen.UsagePermission(value.toString()))
            5 -> navController.navigate(Screen.RateOffer(value as String))
            // Indices 12 and 15 lead to the same troubleshoot destination.
            12 -> navController.navigate(Screen.OfferTroubleshoot(value as String))
            // Only the product's id goes into the route, not the whole object.
            13 -> navController.navigate(Screen.WithdrawalAmount((value as WithdrawalProduct).id))
            // Indices 10 and 11 take a full Offer and pass its id, while index 16 takes the id
            // string directly.
            10, 11 -> navController.navigate(Screen.OfferDetails((value as Offer).id))
            15 -> navController.navigate(Screen.OfferTroubleshoot(value as String))
            16 -> navController.navigate(Screen.OfferDetails(value as String))

            // Three indices share the withdrawal-details destination, each with a String argument.
            17, 14, 18 -> navController.navigate(Screen.WithdrawalDetails(value as String))
            else -> {
                // Pops up to the graph's start destination and avoids stacking the same destination twice.
                val navOptionsBuilder = value as NavOptionsBuilder
                // Entries above the start destination are popped, but the start itself stays. For
                // example, Home, InstallOffer, OfferTroubleshoot then navigate leaves Home under
                // the new destination.
                navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id)
                navOptionsBuilder.launchSingleTop = true
            }
        }
    }
}
