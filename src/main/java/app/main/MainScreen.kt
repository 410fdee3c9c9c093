/*
 * The home screen's navigation host and a composable reader for string config flags. MainScreen
 * hands its route, modifier, transitions and graph builder straight to Navigation Compose's
 * NavHost. configString reads a flag's value through u0_2.r with the current composer and casts
 * the result to a nullable String.
 */
package app.main

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.config.StringConfig
import c7.u0_2

/**
 * The home screen's navigation host (Navigation's NavHost) starting at [currentNavigationRoute]:
 * [onReferral] gives the enter transition, [onSurvey] the exit transition, [onPromotionClick]
 * builds the graph.
 */
@Composable
fun MainScreen(
    navController: NavController,
    currentNavigationRoute: Any,
    modifier: Modifier,
    onReferral: (Any?) -> Any?,
    onSurvey: (Any?) -> Any?,
    onPromotionClick: (NavGraphBuilder) -> Unit,
) {
    // navController must really be a NavHostController, or the cast throws ClassCastException.
    // onReferral and onSurvey receive the transition scope as their argument, and their results
    // are cast, so they must return an EnterTransition and an ExitTransition.
    NavHost(
        navController = navController as NavHostController,
        startDestination = currentNavigationRoute,
        modifier = modifier,
        enterTransition = { onReferral(this) as EnterTransition },
        exitTransition = { onSurvey(this) as ExitTransition },
        builder = onPromotionClick,
    )
}

/** The value of the string flag [config] in a composable (null when unset). */
@Composable
fun configString(config: StringConfig): String? = u0_2.r(config, currentComposer) as String?
