/*
 * Gives plain functions two clip modifiers and AsyncImage. b packs its arguments into ImageArgs
 * and runs the composable lambda imageOf through compiledComposable with the caller's composer.
 */
package t4

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Compose's clip modifiers (ClipKt) and Coil's AsyncImage, merged under one shrunk name. */
object i {
    /** clipToBounds(). */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** clip(shape). */
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * Coil's AsyncImage(model, contentDescription = null, modifier, contentScale), called with the
     * caller's composer; bit 6 of [defaults] leaves the content scale at Fit.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(model: Any?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) {
        // The content scale is Fit when bit 6 (value 64) is set or when none was given. For
        // example, defaults 64 with Crop still gives Fit.
        val args = ImageArgs(model, modifier, if (defaults and 64 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit)
        // The lambda takes the bundled arguments, then the composer and an Int, which is passed as
        // 0 here.
        compiledComposable<(ImageArgs, Composer, Int) -> Unit>(imageOf)(args, composer, 0)
    }

    /**
     * Bundles the three values so the composable lambda takes a single argument.
     */
    private class ImageArgs(val model: Any?, val modifier: Modifier, val contentScale: ContentScale)

    /**
     * contentDescription is always null here, so the image carries no description for
     * accessibility services.
     */
    private val imageOf: @Composable (ImageArgs) -> Unit = { a ->
        AsyncImage(model = a.model, contentDescription = null, modifier = a.modifier, contentScale = a.contentScale)
    }
}
