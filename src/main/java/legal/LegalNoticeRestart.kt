/*
 * Re-runs the legal notice composable when Compose asks this scope to recompose.
 */
package legal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase

/** Recomposes an EncoderBase.LegalNotice with the arguments it last ran with (kind 1 of its lambda group). */
class LegalNoticeRestart(
    private val modifier: Modifier.Companion?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The low bit of the changed flags forces a run instead of a skip.
        EncoderBase.LegalNotice(modifier, composer, changed or 1)
    }
}
