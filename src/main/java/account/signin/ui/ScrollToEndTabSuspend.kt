/*
 * Suspending action that jumps the held PagerState straight to page 1, the second page, without
 * scroll animation.
 */
package account.signin.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToEndTabSuspend(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.scrollToPage(1)
    }
}
