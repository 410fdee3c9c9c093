/*
 * Provides a row that fits a caller passing many arguments. Only the entry, click handler and
 * modifier reach the stored lambda; the other value and the four flags are dropped, and the flags
 * are passed as 0.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.Entry
import W.compiledComposable

/** The list rows of the screens, as compiled callers call them. */
object UiUtils {
    /**
     * The row of [entry]: its key; a tap runs [onClick]. The flags and the second argument are
     * the row's options, passed by the one caller as they are.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun checkArgument(
        entry: Entry,
        second: Any?,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compiledComposable<(Entry, () -> Unit, Modifier, Composer, Int) -> Unit>(rowOf)(entry, onClick, modifier, composer, 0)

    /**
     * clickable is added to the caller's modifier, so the tap area is the text's bounds.
     */
    private val rowOf: @Composable (Entry, () -> Unit, Modifier) -> Unit = { entry, onClick, modifier ->
        Text(entry.key, modifier.clickable(onClick = onClick))
    }
}
