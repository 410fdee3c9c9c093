package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's background modifiers (BackgroundKt) under their shrunk name; colours packed into Longs. */
object a_2 {
    /** background(brush, shape), bit 1 of [defaults] leaving the shape rectangular. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/**
 * clickable(enabled, onClickLabel, onClick), bit 0 of [defaults] leaving it enabled and bit 1
 * without a label (bit 2 is the role, never passed).
 */
fun a_2.e(defaults: Int, onClick: Function0<Any?>, modifier: Modifier, onClickLabel: String?, enabled: Boolean): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        onClick = { onClick() },
    )
