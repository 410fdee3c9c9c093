/*
 * Gives plain functions rememberVectorPainter. c casts the composable lambda painterOf through
 * compiledComposable to a function of image, composer and Int, then calls it with the caller's
 * composer and 0.
 */
package v0

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Compose's vector painter functions (VectorPainterKt) under their shrunk name. */
object b_2 {
    /** rememberVectorPainter(image), called with the caller's composer. */
    @JvmStatic
    fun c(image: ImageVector, composer: Composer): VectorPainter =
        compiledComposable<(ImageVector, Composer, Int) -> VectorPainter>(painterOf)(image, composer, 0)

    /**
     * Created once with the object and reused by every call of c.
     */
    private val painterOf: @Composable (ImageVector) -> VectorPainter = { rememberVectorPainter(it) }
}
