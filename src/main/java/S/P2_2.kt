/*
 * Draws a Material 3 TabRow from Java-style arguments. a converts both packed colours to Color and
 * bundles them with the index, the modifier and the three slot lambdas into a TabRowArgs. It then
 * invokes tabRowOf under the caller's composer, where each slot is viewed as its composable type,
 * the indicator as one that takes the tab positions.
 */
package S

import W.compiledComposable
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3's TabRow (TabRowKt) under its shrunk name. */
object P2_2 {
    /**
     * TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs),
     * called with the caller's composer; colours packed into Longs, the slots compiled composable
     * lambdas.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier,
        containerColor: Long,
        contentColor: Long,
        indicator: Any,
        divider: Any,
        tabs: Any,
        composer: Composer,
        changed: Int,
    ) {
        // All three slots must be non-null lambdas of the expected shapes; nothing here supplies a
        // default indicator or divider.
        val args = TabRowArgs(selectedTabIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), indicator, divider, tabs)
        // Passes 0 instead of the caller's changed bits, so the lambda gets no stability hints for
        // its argument.
        compiledComposable<(TabRowArgs, Composer, Int) -> Unit>(tabRowOf)(args, composer, 0)
    }

    private class TabRowArgs(
        val selectedTabIndex: Int,
        val modifier: Modifier,
        val containerColor: Color,
        val contentColor: Color,
        val indicator: Any,
        val divider: Any,
        val tabs: Any,
    )

    private val tabRowOf: @Composable (TabRowArgs) -> Unit = { a ->
        TabRow(
            selectedTabIndex = a.selectedTabIndex,
            modifier = a.modifier,
            containerColor = a.containerColor,
            contentColor = a.contentColor,
            indicator = compiledComposable<@Composable (List<TabPosition>) -> Unit>(a.indicator),
            divider = compiledComposable<@Composable () -> Unit>(a.divider),
            tabs = compiledComposable<@Composable () -> Unit>(a.tabs),
        )
    }
}
