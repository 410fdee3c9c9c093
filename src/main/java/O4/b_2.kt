/*
 * Provides the coin drawable and an Image entry point for code that holds a Composer. j resolves
 * the modifier, wraps it with the painter in one argument object and runs the stored composable
 * lambda with changed flags 0.
 */
package O4

import W.compiledComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.generated.resources.Res
import app.generated.resources.coin
import org.jetbrains.compose.resources.DrawableResource

/** Compose's Image (foundation's ImageKt) and the app's coin drawable, merged under one shrunk name. */
object b_2 {
    /** The coin next to point amounts (Res.drawable.coin). */
    @JvmStatic
    fun d0(): DrawableResource = Res.drawable.coin

    /**
     * Image(painter, null, modifier), called with the caller's composer; bit 2 of [defaults] leaves
     * the modifier at its default. The content description is always null, and alignment, content
     * scale, alpha and colour filter stay at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(painter: Painter, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // For example, defaults 4 or 6 gives the bare Modifier even when a modifier is passed.
        // Defaults 0 uses the given modifier, or Modifier when it is null.
        val args = ImageArgs(painter, if (defaults and 4 != 0) Modifier else modifier ?: Modifier)
        compiledComposable<(ImageArgs, Composer, Int) -> Unit>(imageOf)(args, composer, 0)
    }

    private class ImageArgs(val painter: Painter, val modifier: Modifier)

    private val imageOf: @Composable (ImageArgs) -> Unit = { a -> Image(a.painter, null, a.modifier) }
}
