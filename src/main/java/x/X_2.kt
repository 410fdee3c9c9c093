/*
 * A function object that stores one PainterImage call's arguments, so the composer can run that
 * same call again when its scope is invalidated.
 */
package x

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.auth.ui.EncoderBase

/** Recomposes an EncoderBase.PainterImage with the arguments it last ran with. */
class X_2(
    private val painter: Painter,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the composer passes is ignored, and the changed flags stored at construction are
     * used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The or with 1 sets bit 0 of the changed flags, which Compose reads as a forced
        // recomposition, so the call does not skip even when its arguments are unchanged.
        EncoderBase.PainterImage(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed or 1, defaults)
    }
}
