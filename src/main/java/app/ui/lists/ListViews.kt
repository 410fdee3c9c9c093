/*
 * Exposes BottomBar as a plain function that takes the caller's composer. The tabs arrive as
 * List<Any?> and are cast before the stored lambda is invoked with 0 flags.
 */
package app.ui.lists

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.BottomBar
import app.home.HomeRoute
import androidx.navigation.NavHostController

/**
 * The home screen's bottom bar (app.home.BottomBar) in compiled form, as TwoArgDispatcher's kind 5
 * names it: the only composable of the tree taking a controller and the list of tabs.
 */
object ListViews {
    /** BottomBar(navController, items), called with the caller's composer; [items] are the HomeRoute tabs. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun list(navController: NavHostController, items: List<Any?>, composer: Composer, changed: Int) =
        compiledComposable<(NavHostController, List<HomeRoute>, Composer, Int) -> Unit>(listOf)(navController, items as List<HomeRoute>, composer, 0)

    /**
     * The cast above is erased at runtime, so an element that is not a HomeRoute fails only when
     * BottomBar reads it.
     */
    private val listOf: @Composable (NavHostController, List<HomeRoute>) -> Unit = { navController, items -> BottomBar(navController, items) }
}
