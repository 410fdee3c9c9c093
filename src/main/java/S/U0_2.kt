/*
 * Draws Material 3 Icons from Java-style arguments, with one overload for an ImageVector and one
 * for a Painter. Each overload turns the defaults bits into a modifier and an optional tint,
 * stores them in an args object and calls a composable lambda under the caller's composer. A tint
 * left at its default is resolved there from LocalContentColor, because that local can only be
 * read during composition.
 */
package S

import W.compiledComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3's Icon (IconKt) under its shrunk name. */
object U0_2 {
    /**
     * Icon(imageVector, contentDescription, modifier, tint), called with the caller's composer; the
     * tint packed into a Long, bit 2 of [defaults] leaving the modifier and bit 3 the tint (the
     * content colour) at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 2 (value 4) controls the modifier and bit 3 (value 8) the tint. With defaults 8, the
        // given modifier is kept (Modifier when null) and the tint becomes null, so the icon takes
        // the current content colour.
        val args = IconArgs(
            imageVector,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) null else Color(tint.toULong()),
        )
        compiledComposable<(IconArgs, Composer, Int) -> Unit>(iconOf)(args, composer, 0)
    }

    /**
     * A null tint means the content colour, which is looked up only when the icon is drawn.
     */
    private class IconArgs(val imageVector: ImageVector, val contentDescription: String?, val modifier: Modifier, val tint: Color?)

    private val iconOf: @Composable (IconArgs) -> Unit = { a ->
        Icon(a.imageVector, a.contentDescription, a.modifier, a.tint ?: LocalContentColor.current)
    }
}

/**
 * Icon(painter, contentDescription, modifier, tint), called with the caller's composer; the tint
 * packed into a Long, bit 2 of [defaults] leaving the modifier and bit 3 the tint (the content
 * colour) at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun U0_2.a(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Decodes the bits the same way as the ImageVector overload: defaults 12 drops both the
    // modifier and the tint.
    val args = PainterIconArgs(
        painter,
        contentDescription,
        if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 8 != 0) null else Color(tint.toULong()),
    )
    compiledComposable<(PainterIconArgs, Composer, Int) -> Unit>(painterIconOf)(args, composer, 0)
}

private class PainterIconArgs(
    val painter: androidx.compose.ui.graphics.painter.Painter,
    val contentDescription: String?,
    val modifier: Modifier,
    val tint: Color?,
)

private val painterIconOf: @Composable (PainterIconArgs) -> Unit = { a ->
    Icon(a.painter, a.contentDescription, a.modifier, a.tint ?: LocalContentColor.current)
}
