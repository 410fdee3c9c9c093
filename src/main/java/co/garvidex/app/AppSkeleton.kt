/*
 * Builds the root composable. It takes the navigation controller, the hosting activity, a
 * composition-bound coroutine scope and three Koin singletons, and draws the themed navigation
 * host. It then wires effects that feed the start intent and later activity results into that same
 * controller. Every effect receives the one controller, so deep links, tracking and sign-out
 * redirects all drive a single back stack.
 */
package co.garvidex.app

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics.Analytics
import app.deeplink.ActivityResultEffect
import app.deeplink.IntentActionCoroutine
import app.deeplink.NavRouteLambda
import app.domain.OfferApi
import app.offers.InstalledOffersStore
import app.theme.ThemeColors
import app.theme.ThemeShapes
import co.garvidex.app.navigation.Screen
import co.garvidex.app.navigation.NavigationEffects
import co.garvidex.app.navigation.SignInOnAuthEvents
import org.koin.compose.koinInject

/**
 * The app's root: the outer navigation graph (NavRouteLambda index 0), starting at the welcome
 * screen, in the app's theme; the deep link of the starting intent and of each new intent opens
 * its screen; screen tracking and the return to sign-in when the user is signed out.
 */
@Composable
fun AppSkeleton() {
    val navController = rememberNavController()
    // Throws ClassCastException unless the composition's context is a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Cancelled when AppSkeleton leaves the composition; handed to the activity effect below.
    val scope = rememberCoroutineScope()
    val installedOffersStore = koinInject<InstalledOffersStore>()
    val offerApi = koinInject<OfferApi>()
    val analytics = koinInject<Analytics>()
    MaterialTheme(colorScheme = ThemeColors.DEFAULT_THEME, shapes = ThemeShapes.DEFAULT_SHAPES) {
        NavHost(navController, startDestination = Screen.Welcome, builder = NavRouteLambda(navController, 0))
    }
    // Keyed on Unit, so it runs once when AppSkeleton enters the composition and reads only the
    // intent present at that moment.
    LaunchedEffect(Unit, block = IntentActionCoroutine(navController, activity.intent, installedOffersStore, offerApi, analytics))
    DisposableEffect(activity, effect = ActivityResultEffect(activity, scope, navController, installedOffersStore, offerApi, analytics))
    NavigationEffects(navController)
    SignInOnAuthEvents(navController)
}
