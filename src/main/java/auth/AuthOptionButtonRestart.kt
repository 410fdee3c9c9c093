/*
 * Keeps the six values of one EncoderBase.AuthOptionButton call so the Compose runtime can replay
 * that call on its own by invoking this object with a Composer.
 */
package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase
import org.jetbrains.compose.resources.DrawableResource

/** Recomposes an EncoderBase.AuthOptionButton with the arguments it last ran with. */
class AuthOptionButtonRestart(
    private val icon: DrawableResource,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Any?,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int the runtime passes is ignored, and the stored changed flags go on with bit 0
        // set, so 4 becomes 5.
        EncoderBase.AuthOptionButton(icon, label, enabled, onClick, modifier, composer, changed or 1)
    }
}
