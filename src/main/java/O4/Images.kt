/*
 * Lets code that holds a Composer show an Image. image passes the painter and the description
 * straight to the stored composable lambda through compiledComposable with changed flags 0.
 */
package O4

import W.compiledComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Compose's Image (foundation's ImageKt) called with the caller's composer, the other arguments at their defaults. */
object Images {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) {
        compiledComposable<(Painter, String?, Composer, Int) -> Unit>(imageOf)(painter, contentDescription, composer, 0)
    }

    private val imageOf: @Composable (Painter, String?) -> Unit = { painter, description -> Image(painter, description) }
}
