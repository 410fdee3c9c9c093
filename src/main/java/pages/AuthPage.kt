/*
 * Draws one page of the auth pager, choosing the sign-in or sign-up options by page index and
 * wiring both sign-in methods to the view model.
 */
package pages

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.ui.EncoderBase
import auth.AuthViewModel

/**
 * A page of the auth pager ([kind] 1): page 0 signs in, page 1 signs up, each with Google and
 * (when offered) Facebook through [model].
 */
class AuthPage(private val model: AuthViewModel, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawPage: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        // The page arrives boxed; the scope and the changed flags are not read.
        val page = (rawPage as Number).toInt()
        val composer = rawComposer as Composer
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp)
        // Any page other than 0 shows the alternate options.
        if (page == 0) {
            EncoderBase.AuthOptions(model::signInWithGoogle, model::signInWithFacebook, modifier, composer, 0)
        } else {
            EncoderBase.AuthAltOptions(model::signInWithGoogle, model::signInWithFacebook, modifier, composer, 0)
        }
        return Unit
    }
}
