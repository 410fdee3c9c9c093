/*
 * Calls AuthTab again with the label, selected flag and click callback stored at construction
 * whenever the runtime invokes this object.
 */
package auth

import androidx.compose.runtime.Composer
import app.auth.ui.EncoderBase

/** Recomposes an EncoderBase.AuthTab with the arguments it last ran with. */
class AuthTabRestart(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is added to changed, and the runtime's own Int is not used.
        EncoderBase.AuthTab(label, selected, onClick, composer, changed or 1)
    }
}
