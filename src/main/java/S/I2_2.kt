/*
 * Draws a Material 3 Tab from Java-style arguments. b turns the packed colours into Colors,
 * replaces a null modifier with Modifier and wraps everything in a TabArgs. It then runs the
 * composable tabOf under the caller's composer, where the text slot is turned back into a
 * composable lambda.
 */
package S

import W.compiledComposable
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3's Tab (TabKt) under its shrunk name. */
object I2_2 {
    /**
     * Tab(selected, onClick, modifier, text, selectedContentColor, unselectedContentColor), called
     * with the caller's composer; colours packed into Longs, [text] a compiled composable lambda.
     * Enabled is not passed and stays true ([enabled] holds its place); there is no icon.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        changed: Int,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        onClick: Function0<Any?>,
        composer: Composer,
        text: Any,
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
    ) {
        // Color's constructor takes the packed ULong, so toULong keeps the Long's bits unchanged;
        // a null modifier becomes the empty Modifier.
        val args = TabArgs(selected, onClick, modifier ?: Modifier, text, Color(selectedContentColor.toULong()), Color(unselectedContentColor.toULong()))
        // Passes 0 rather than the caller's changed bits, so the lambda receives no stability
        // hints about its argument.
        compiledComposable<(TabArgs, Composer, Int) -> Unit>(tabOf)(args, composer, 0)
    }

    private class TabArgs(
        val selected: Boolean,
        val onClick: Function0<Any?>,
        val modifier: Modifier,
        val text: Any,
        val selectedContentColor: Color,
        val unselectedContentColor: Color,
    )

    /**
     * onClick is wrapped because Tab needs a () -> Unit, while the caller supplies a Function0
     * that returns Any?.
     */
    private val tabOf: @Composable (TabArgs) -> Unit = { a ->
        Tab(
            selected = a.selected,
            onClick = { a.onClick() },
            modifier = a.modifier,
            text = compiledComposable<@Composable () -> Unit>(a.text),
            selectedContentColor = a.selectedContentColor,
            unselectedContentColor = a.unselectedContentColor,
        )
    }
}
