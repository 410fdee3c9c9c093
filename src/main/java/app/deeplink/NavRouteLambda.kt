package app.deeplink

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.rewards.Offer
import app.rewards.WithdrawalProduct
import co.garvidex.app.navigation.Screen
import kotlin.reflect.typeOf

/**
 * Single callable whose behaviour is picked by routeIndex. The expected type of value depends on
 * the index, and a mismatched value fails with ClassCastException at the cast.
 */
class NavRouteLambda(
    private val navController: NavController,
    private val routeIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Index 0 registers destinations, most other listed indices navigate using value, and any
        // unlisted index treats value as navigation options.
        when (routeIndex) {
            0 -> {
                // Index 0 must receive the NavGraphBuilder from the host's graph builder. Each
                // destination is keyed by its route type, so the order of registration does not
                // affect routing.
                val navGraphBuilder = value as NavGraphBuilder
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
                // Screen.Home holds a Screen-typed argument that Navigation cannot store without a
                // NavType. The typeMap supplies ScreenNavType, which does not accept null.
                navGraphBuilder.composable<Screen.Home>(
                    typeMap =
                        mapOf(typeOf<Screen>() to ScreenNavType(false)),
                ) { navBackStackEntry ->
                    val screen = navBackStackEntry.toRoute<Screen.Home>()

                    // onCategoryChange, onViewAllJobs and onMonthlyEarningClick reuse this class
                    // with indices 1, 2 and 3. They therefore receive a String and open
                    // InstallOffer, OfferInstalledBefore and UsagePermission.
                    app.home.AppNavigation.HomeScreen(
                        navigationAction = screen.navigationAction,
                        onOfferClick =
                            NavAction(
                                navController,
                                4,
                            ),
                        onCategoryChange =
                            NavRouteLambda(
                                navController,
                                1,
                            ),
                        onViewAllJobs =
                            NavRouteLambda(
                                navController,
                                2,
                            ),
                        onViewAllOffers =
                            NavAction(
                                navController,
                                5,
                            ),
                        onViewOfferProgress =
                            NavAction(
                                navController,
                                6,
                            ),
                        onMonthlyEarningClick =
                            NavRouteLambda(
                                navController,
                                3,
                            ),
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
                navGraphBuilder.composable<Screen.SignUpBonus> {
                    // Passes this destination's AnimatedContentScope receiver and entry on. Index
                    // 0 shows EarningsScreen and 1 shows FaceVerificationScreen.
                    PopBackStackLambda(navController, 0)(this, it)
                }
                navGraphBuilder.composable<Screen.FaceVerification> {
                    PopBackStackLambda(navController, 1)(this, it)
                }
                navGraphBuilder.composable<Screen.InstallOffer> {
                    // InstallOffer, OfferInstalledBefore and UsagePermission render the same
                    // content, whose action only pops back.
                    app.ui3.UiHelper.OwnerAvatar(
                        action =
                            navController::popBackStack,
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
                navGraphBuilder.composable<Screen.OfferInstalledBefore> {
                    app.ui3.UiHelper.OwnerAvatar(
                        action =
                            navController::popBackStack,
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
                navGraphBuilder.composable<Screen.UsagePermission> {
                    app.ui3.UiHelper.OwnerAvatar(
                        action =
                            navController::popBackStack,
                        boxScope = null,
                        navBackStackEntry = null,
                    )
                }
            }

            // Indices 4 and 1 lead to the same destination. The String is put into the route
            // unchanged.
            4, 1 -> navController.navigate(Screen.InstallOffer(value as String))
            2 -> navController.navigate(Screen.OfferInstalledBefore(value as String))
            3 -> navController.navigate(Screen.UsagePermission(value as String))
            5 -> navController.navigate(Screen.RateOffer(value as String))
            12 -> navController.navigate(Screen.OfferTroubleshoot(value as String))
            // Only the product's id goes into the route, not the object itself.
            13 -> navController.navigate(Screen.WithdrawalAmount((value as WithdrawalProduct).id))
            // Indices 10 and 11 both take an Offer and pass on only its id.
            10, 11 -> navController.navigate(Screen.OfferDetails((value as Offer).id))
            15 -> navController.navigate(Screen.OfferTroubleshoot(value as String))
            16 -> navController.navigate(Screen.OfferDetails(value as String))

            17, 14, 18 -> navController.navigate(Screen.WithdrawalDetails(value as String))
            else -> {
                // Pops up to the graph's start destination and avoids stacking the same destination twice.
                val navOptionsBuilder = value as NavOptionsBuilder
                // popUpTo is not inclusive by default, so the start destination itself stays on
                // the stack.
                navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id)
                navOptionsBuilder.launchSingleTop = true
            }
        }
    }
}
