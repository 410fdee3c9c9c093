package app.ui.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase

/** The sign-in screen's embedded view (EncoderBase.EmbeddedView), as TwoArgDispatcher's kind 0 names it. */
object SelectionViews {
    /** EncoderBase.EmbeddedView, with its own argument order (flags first, composer third). */
    @JvmStatic
    fun content(changed: Int, onChange: (Any?) -> Any?, composer: Composer, modifier: Modifier) =
        EncoderBase.EmbeddedView(changed, onChange, composer, modifier)
}
