/*
 * Lets callers that hold only a Composer get a remembered async image painter. z packs the
 * arguments into a PainterArgs and calls painterOf with the caller's composer through
 * compiledComposable. painterOf then forwards them to coil's rememberAsyncImagePainter.
 */
package f4

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

/** Coil's painter functions (AsyncImagePainterKt) under their shrunk name. */
object g {
    /**
     * rememberAsyncImagePainter(request, imageLoader, transform, onState, contentScale), called with
     * the caller's composer; the filter quality stays at its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun z(
        request: ImageRequest,
        imageLoader: ImageLoader,
        transform: (Any?) -> Any?,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
    ): AsyncImagePainter = compiledComposable<(PainterArgs, Composer, Int) -> AsyncImagePainter>(painterOf)(
        PainterArgs(request, imageLoader, transform as (AsyncImagePainter.State) -> AsyncImagePainter.State, onState, contentScale),
        composer, 0,
    )

    /**
     * Carries the arguments; transform was cast from (Any?) -> Any?, so a function that takes or
     * returns anything but a State fails only when coil calls it.
     */
    private class PainterArgs(
        val request: ImageRequest,
        val imageLoader: ImageLoader,
        val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        val onState: ((AsyncImagePainter.State) -> Unit)?,
        val contentScale: ContentScale,
    )

    /**
     * A null onState means no state callback.
     */
    private val painterOf: @Composable (PainterArgs) -> AsyncImagePainter = { a ->
        rememberAsyncImagePainter(a.request, a.imageLoader, transform = a.transform, onState = a.onState, contentScale = a.contentScale)
    }
}
