/*
 * Builds coil image requests for code that passes the composer explicitly. c retypes the private
 * composable lambda with compiledComposable and invokes it with the caller's composer and flags 0.
 * The o extension reads back the size resolver a request ended up with.
 */
package X3

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.internal.requestOfWithSizeResolver
import coil3.request.ImageRequest
import coil3.size.SizeResolver

/** Coil compose's request helpers (internal UtilsKt) under their shrunk name. */
object d_2 {
    /**
     * The ImageRequest of [model], sized by the layout when the model sets no size
     * (requestOfWithSizeResolver), called with the caller's composer.
     */
    @JvmStatic
    fun c(model: Any?, contentScale: ContentScale, composer: Composer): ImageRequest =
        compiledComposable<(Any?, ContentScale, Composer, Int) -> ImageRequest>(requestOf)(model, contentScale, composer, 0)

    /**
     * requestOfWithSizeResolver is itself composable, which is why it must run through the
     * composer that c receives.
     */
    private val requestOf: @Composable (Any?, ContentScale) -> ImageRequest = { model, scale -> requestOfWithSizeResolver(model, scale) }
}

/** sizeResolver. */
val ImageRequest.o: SizeResolver
    get() = sizeResolver
