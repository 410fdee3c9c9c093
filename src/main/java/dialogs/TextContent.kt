/*
 * Composes the stored text in whatever composer the caller passes.
 */
package dialogs

import S.a3_2
import W.L
import androidx.compose.runtime.Composer
import W.x

/** A text slot showing [text]: [kind] 1 the error dialog's message, 2 an auth tab's label. */
class TextContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The text never changes after construction, so only changed and the composer decide
        // whether the call ends here.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
            return
        }
        a3_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
