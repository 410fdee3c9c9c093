/*
 * Creates and shows Material 3 modal bottom sheets from Java-style arguments. f remembers a fully
 * expanding sheet state through sheetStateOf. a decodes the defaults bits of a sheet call into a
 * SheetArgs, using null or a flag for an absent argument, and runs sheetOf under the caller's
 * composer. There the missing values are filled from BottomSheetDefaults and
 * ModalBottomSheetDefaults, and the slot lambdas become composables. The state from f can be
 * passed to a as sheetState; when none is given, sheetOf remembers its own.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

import W.compiledComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material 3's modal bottom sheet (ModalBottomSheetKt, SheetDefaultsKt) under its shrunk name. */
object z1_2 {
    /**
     * rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange), called with the
     * caller's composer; the sheet opens fully, with no half-open stop.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(confirmValueChange: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int): SheetState =
        compiledComposable<(Function1<Any?, Any?>, Composer, Int) -> SheetState>(sheetStateOf)(confirmValueChange, composer, 0)

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content),
     * called with the caller's composer: colours packed into Longs, sizes in dp, the slots compiled
     * composable lambdas, and bit i of [defaults] leaving parameter i at its default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        sheetState: SheetState?,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: ModalBottomSheetProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A clear bit means given. The positions are 1 modifier, 2 sheetState, 3 sheetMaxWidth, 4
        // shape, 5 and 6 the colours, 7 tonalElevation, 8 scrimColor, 9 dragHandle, 10
        // contentWindowInsets and 11 properties.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // For example, defaults 0x804 (bits 2 and 11) leaves sheetState and properties null, so
        // sheetOf remembers a default state and uses ModalBottomSheetDefaults.properties. Sizes
        // arrive as Floats of dp, so 640f becomes 640.dp. An absent tonalElevation is set to 0.dp
        // here rather than looked up later.
        val args = SheetArgs(
            onDismissRequest = onDismissRequest,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            sheetState = if (given(2)) sheetState else null,
            sheetMaxWidth = if (given(3)) sheetMaxWidth.dp else null,
            shape = if (given(4)) shape else null,
            containerColor = if (given(5)) Color(containerColor.toULong()) else null,
            contentColor = if (given(6)) Color(contentColor.toULong()) else null,
            tonalElevation = if (given(7)) tonalElevation.dp else 0.dp,
            scrimColor = if (given(8)) Color(scrimColor.toULong()) else null,
            dragHandleGiven = given(9),
            dragHandle = dragHandle,
            contentWindowInsets = if (given(10)) contentWindowInsets else null,
            properties = if (given(11)) properties else null,
            content = content,
        )
        // Passes 0 as the changed bits, so nothing from the caller's changed word reaches the
        // sheet.
        compiledComposable<(SheetArgs, Composer, Int) -> Unit>(sheetOf)(args, composer, 0)
    }

    /**
     * Only dragHandle has a flag, because a given null means no handle at all while an absent one
     * means the default handle. The other nullable fields use null for the default.
     */
    private class SheetArgs(
        val onDismissRequest: Function0<Any?>,
        val modifier: Modifier,
        val sheetState: SheetState?,
        val sheetMaxWidth: Dp?,
        val shape: Shape?,
        val containerColor: Color?,
        val contentColor: Color?,
        val tonalElevation: Dp,
        val scrimColor: Color?,
        val dragHandleGiven: Boolean,
        val dragHandle: Any?,
        val contentWindowInsets: Any?,
        val properties: ModalBottomSheetProperties?,
        val content: Any,
    )

    /**
     * The caller's Function1 returns Any?, so its result is cast to Boolean; a function that
     * returns anything else fails with ClassCastException when the sheet asks to change its value.
     */
    private val sheetStateOf: @Composable (Function1<Any?, Any?>) -> SheetState = { confirm ->
        rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { confirm(it) as Boolean })
    }

    /**
     * Runs during composition, so the composable defaults and remember calls resolve here. The
     * content colour is derived from the resolved container, so a given container with no content
     * colour gets contentColorFor that container. contentWindowInsets given as null falls back to
     * BottomSheetDefaults.windowInsets, just as an absent one does.
     */
    private val sheetOf: @Composable (SheetArgs) -> Unit = { a ->
        val containerColor = a.containerColor ?: BottomSheetDefaults.ContainerColor
        ModalBottomSheet(
            onDismissRequest = { a.onDismissRequest() },
            modifier = a.modifier,
            sheetState = a.sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = a.sheetMaxWidth ?: BottomSheetDefaults.SheetMaxWidth,
            shape = a.shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = containerColor,
            contentColor = a.contentColor ?: contentColorFor(containerColor),
            tonalElevation = a.tonalElevation,
            scrimColor = a.scrimColor ?: BottomSheetDefaults.ScrimColor,
            dragHandle = if (a.dragHandleGiven) a.dragHandle?.let { compiledComposable<@Composable () -> Unit>(it) } else { { BottomSheetDefaults.DragHandle() } },
            contentWindowInsets = a.contentWindowInsets?.let { compiledComposable<@Composable () -> WindowInsets>(it) }
                ?: { BottomSheetDefaults.windowInsets },
            properties = a.properties ?: ModalBottomSheetDefaults.properties,
            content = compiledComposable<@Composable ColumnScope.() -> Unit>(a.content),
        )
    }
}
