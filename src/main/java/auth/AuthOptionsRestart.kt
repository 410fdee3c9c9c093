/*
 * One restart object serves two sign-in option layouts. The kind fixed at construction picks which
 * EncoderBase composable is called again with the same two callbacks and modifier.
 */
package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase

/** Recomposes an EncoderBase.AuthOptions ([kind] 0) or AuthAltOptions (1) with the arguments it last ran with. */
class AuthOptionsRestart(
    private val onPrimary: () -> Any?,
    private val onSecondary: () -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only 0 is tested, so any other kind, not just 1, goes to AuthAltOptions; both branches
        // pass changed with bit 0 set.
        if (kind == 0) {
            EncoderBase.AuthOptions(onPrimary, onSecondary, modifier, composer, changed or 1)
        } else {
            EncoderBase.AuthAltOptions(onPrimary, onSecondary, modifier, composer, changed or 1)
        }
    }
}
