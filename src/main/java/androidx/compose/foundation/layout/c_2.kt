package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (SizeKt) under their shrunk name, as compiled callers call them: sizes
 * in dp, and a defaults mask whose bit i leaves size parameter i at its default.
 */
object c_2 {
    /** fillMaxSize() (SizeKt's shared FillWholeMaxSize element). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(size). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** widthIn(min, max), bit 0 of [defaults] leaving min and bit 1 max unspecified. */
    @JvmStatic
    fun p(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(
            min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            max = if (defaults and 2 != 0) Dp.Unspecified else max.dp,
        )
}

/** width(width). */
fun c_2.o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
