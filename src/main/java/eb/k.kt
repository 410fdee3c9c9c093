/*
 * Lets callers that hold only a Composer and loose arguments draw a HorizontalPager. g packs the
 * arguments into a PagerArgs and calls the composable pagerOf through compiledComposable with the
 * caller's composer. pagerOf unpacks them, putting HorizontalPager's own defaults wherever a value
 * is null. The page content is likewise passed untyped and turned into a pager-scope composable on
 * the way in.
 */
package eb

import W.compiledComposable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/** Compose's pagers (PagerKt) under their shrunk name. */
object k {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment,
     * flingBehavior, key, pageNestedScrollConnection, pageContent), called with the caller's
     * composer; null leaves a parameter at its default. userScrollEnabled is not passed and stays
     * true ([userScrollEnabled] holds its place).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(
        state: PagerState,
        modifier: Modifier,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        key: Function1<Int, Any>?,
        pageNestedScrollConnection: NestedScrollConnection?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
    ) {
        // userScrollEnabled and changed go no further; the pager always gets changed 0 below, so
        // no argument is taken as unchanged.
        val args = PagerArgs(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior, key, pageNestedScrollConnection, pageContent)
        // compiledComposable gives pagerOf the shape of a function taking args, composer and
        // changed.
        compiledComposable<(PagerArgs, Composer, Int) -> Unit>(pagerOf)(args, composer, 0)
    }

    /**
     * Bundles the arguments so one single-parameter composable can carry them all.
     */
    private class PagerArgs(
        val state: PagerState,
        val modifier: Modifier,
        val contentPadding: PaddingValues?,
        val pageSize: PageSize?,
        val pageSpacing: Float,
        val verticalAlignment: Alignment.Vertical?,
        val flingBehavior: TargetedFlingBehavior?,
        val key: Function1<Int, Any>?,
        val pageNestedScrollConnection: NestedScrollConnection?,
        val pageContent: Any,
    )

    /**
     * Each fallback is HorizontalPager's default; pageSpacing is in dp, so 0f gives 0.dp and 12f
     * gives 12.dp, and a null key keys pages by their index.
     */
    private val pagerOf: @Composable (PagerArgs) -> Unit = { a ->
        HorizontalPager(
            state = a.state,
            modifier = a.modifier,
            contentPadding = a.contentPadding ?: PaddingValues(0.dp),
            pageSize = a.pageSize ?: PageSize.Fill,
            pageSpacing = a.pageSpacing.dp,
            verticalAlignment = a.verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior = a.flingBehavior ?: PagerDefaults.flingBehavior(a.state),
            key = a.key,
            pageNestedScrollConnection = a.pageNestedScrollConnection
                ?: PagerDefaults.pageNestedScrollConnection(a.state, androidx.compose.foundation.gestures.Orientation.Horizontal),
            pageContent = compiledComposable<@Composable PagerScope.(Int) -> Unit>(a.pageContent),
        )
    }
}
