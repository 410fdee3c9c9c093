/*
 * Supplies composable content through one three-argument function object, with kind choosing the
 * UI: an icon-and-label row, a horizontally scrolling list, or two full-width action buttons.
 * Callers pass the layout scope as p1, the active Composer as p2 and Int change flags as p3.
 * primary and secondary carry the per-kind payload and are cast only inside the matching branch,
 * so a mismatched payload throws ClassCastException when invoked, not when constructed. Every
 * branch emits through the given Composer and returns Unit.
 */
package account.signin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CallbackDispatcher
import app.common.ScreenPadding
import app.resources.CommonResources
import app.ui3.UiHelper
import app.ui3.showStatus
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// Each instance's body is chosen by `kind`.
class PageComposableLambda(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                val button = p1 as RowScope
                val `$composer` = p2 as Composer
                // The body runs unless the masked p3 bits equal 16 while the composer reports
                // skipping; then skipToGroupEnd keeps the earlier output. For example, p3 = 16
                // while skipping takes the else branch, while p3 = 0 or 17 always recomposes.
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // Icon painter comes from the DrawableResource in primary, tinted white, with
                    // a 10 dp gap before the label taken from secondary.
                    Icon(
                        painterResource(primary as DrawableResource, `$composer`, 0), null,
                        Modifier.padding(end = 10.dp), Color.White, `$composer`, 3504,
                        0,
                    )
                    Text(
                        secondary as String, null, 0L, 19.sp,
                        FontWeight.Normal, FontFamily.SansSerif, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, `$composer`, 199680, 0, 130966,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val item = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // The row is full width, and ScreenPadding serves both as horizontal content
                    // padding and as the gap between items.
                    val contentPadding = PaddingValues(horizontal = ScreenPadding)
                    val arrangement = Arrangement.spacedBy(ScreenPadding)
                    val modifier = Modifier.fillMaxWidth()
                    `$composer`.startReplaceGroup(-207282027)
                    val slv = primary as List<*>
                    val listener = secondary as CallbackDispatcher
                    // changed compares the list by equality and changedInstance compares the
                    // listener by identity; the non-short-circuit or records both, so an equal new
                    // list keeps the cached lambda but a new listener object rebuilds it.
                    val changed = `$composer`.changed(slv) or `$composer`.changedInstance(listener)
                    var onClick = `$composer`.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, as on first composition, so
                    // the lambda is built then too.
                    if (changed || onClick == Composer.Empty) {
                        onClick = CallbackDispatcher(7, slv, listener)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    `$composer`.endReplaceGroup()
                    // The remembered CallbackDispatcher is LazyRow's content builder, hence the
                    // cast to LazyListScope.() -> Unit.
                    LazyRow(
                        modifier, null, contentPadding, arrangement, null, null, false,
                        onClick as LazyListScope.() -> Unit, `$composer`, 24966, 234,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val it = p1 as ColumnScope
                val `$composer` = p2 as Composer
                if ((p3 as Int) and 0x11 != 16 || !`$composer`.skipping) {
                    // The troubleshoot button gets a fixed light container colour and primary,
                    // which must be a () -> Unit, as its callback.
                    UiHelper.showStatus(
                        stringResource(CommonResources.getTroubleshootAction(), `$composer`), primary as (() -> Unit),
                        ButtonDefaults.buttonColors(Color(0xFFF4F4F4), `$composer`), Modifier.fillMaxWidth(),
                        `$composer`, 3072, 0,
                    )
                    // The OK button passes null colours and secondary as its callback; both
                    // buttons fill the width.
                    UiHelper.showStatus(
                        stringResource(CommonResources.getOk(), `$composer`), secondary as (() -> Unit),
                        null, Modifier.fillMaxWidth(), `$composer`, 3072, 4,
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
