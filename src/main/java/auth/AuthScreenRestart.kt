/*
 * Stores the values of one AuthScreen call, including a modifier and view model that may be null,
 * and passes them back unchanged whenever the runtime invokes it with a Composer.
 */
package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase

/** Recomposes an EncoderBase.AuthScreen with the arguments it last ran with. */
class AuthScreenRestart(
    private val startOnFirstPage: Boolean,
    private val openAuthorizedFlow: () -> Any?,
    private val modifier: Modifier?,
    private val viewModel: AuthViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Nulls are passed on as given, and only changed is altered, by setting bit 0, so 2
        // becomes 3.
        EncoderBase.AuthScreen(startOnFirstPage, openAuthorizedFlow, modifier, viewModel, composer, changed or 1)
    }
}
