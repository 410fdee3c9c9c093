/*
 * Lets code that holds a Composer remember a pager state. b runs the stored composable lambda
 * through compiledComposable with the caller's composer and changed flags 0, and i reads the
 * state's current page.
 */
package G

import W.compiledComposable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose's pager state functions (PagerStateKt) under their shrunk name. */
object M_2 {
    /**
     * rememberPagerState(initialPage, pageCount), called with the caller's composer; the initial
     * page offset is not passed and stays 0.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<Any?>, composer: Composer, changed: Int, defaults: Int): PagerState =
        compiledComposable<(Int, Function0<Any?>, Composer, Int) -> PagerState>(stateOf)(initialPage, pageCount, composer, 0)

    /**
     * The library's page-count lambda calls pageCount; a result that is not an Int fails the cast
     * with ClassCastException.
     */
    private val stateOf: @Composable (Int, Function0<Any?>) -> PagerState = { initialPage, pageCount ->
        rememberPagerState(initialPage) { pageCount() as Int }
    }
}

/** currentPage. */
fun PagerState.i(): Int = currentPage
