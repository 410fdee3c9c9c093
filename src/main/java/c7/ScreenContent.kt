/*
 * Lets callers that hold a Composer place a NavHost. The arguments are packed into one
 * NavHostArgs, which goes through compiledComposable to a composable lambda, and that lambda calls
 * NavHost with typed transition lambdas. isStateSet simply reads a Boolean state.
 */
package c7

import W.Composer
import androidx.compose.runtime.State
import W.compiledComposable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Whether the yes/no [state] is set. */
fun isStateSet(state: State<Boolean>): Boolean = state.value

/**
 * NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit) with the
 * caller's composer: each transition lambda takes the transition scope and gives its transition.
 */
fun ScreenContent(
    navController: NavController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: Function1<Any?, Any?>,
    exitTransition: Function1<Any?, Any?>,
    popEnterTransition: Function1<Any?, Any?>,
    popExitTransition: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    // The cast requires navController to be a NavHostController, so anything else throws before
    // anything is drawn; the incoming changed value is not used.
    val args = NavHostArgs(navController as NavHostController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition)
    // changed 0 is passed whatever flags the caller had.
    compiledComposable<(NavHostArgs, Composer, Int) -> Unit>(navHostOf)(args, composer, 0)
}

/**
 * Bundles the eight NavHost inputs so that a single object crosses the compiledComposable call.
 */
private class NavHostArgs(
    val navController: NavHostController,
    val graph: NavGraph,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val enter: Function1<Any?, Any?>,
    val exit: Function1<Any?, Any?>,
    val popEnter: Function1<Any?, Any?>,
    val popExit: Function1<Any?, Any?>,
)

/**
 * Each untyped transition function receives the transition scope as this, and its result is cast
 * to EnterTransition or ExitTransition. A function that returns anything else fails when NavHost
 * asks for that transition.
 */
private val navHostOf: @Composable (NavHostArgs) -> Unit = { a ->
    NavHost(
        a.navController,
        a.graph,
        a.modifier,
        a.contentAlignment,
        enterTransition = { a.enter(this) as EnterTransition },
        exitTransition = { a.exit(this) as ExitTransition },
        popEnterTransition = { a.popEnter(this) as EnterTransition },
        popExitTransition = { a.popExit(this) as ExitTransition },
    )
}
