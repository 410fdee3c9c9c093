/*
 * Draws one of two parameterless pieces of UI, chosen by kind: the pair of auth tabs driven by a
 * pager, or the close icon button. The untyped fields first and second are cast to match kind on
 * each call, so a mismatched pairing throws ClassCastException during composition. The composable
 * bodies are companion lambdas, called through compiledComposable with the current composer and
 * changed 0.
 */
package buttons

import account.signin.ui.ScrollToEndTabSuspend
import account.signin.ui.ScrollToStartTabSuspend
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase
import app.generated.resources.Res
import app.generated.resources.auth_sign_in
import app.generated.resources.auth_sign_up
import app.generated.resources.ic_close_primary
import W.L
import W.compiledComposable
import W.x
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Contents without parameters, the one [kind] picks: 2 the auth tabs (sign in, sign up) over the
 * pager [first] (PagerState), whose clicks move the pager in the scope [second]; 3 the icon button
 * of IconActionButton, clicking [first] (() -> Unit) with the modifier [second].
 */
class ContentLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    /** The icon button of IconActionButton. */
    constructor(onClick: () -> Any?, modifier: Modifier) : this(3, onClick, modifier)

    override fun invoke(composer: Composer, changed: Int) {
        // This test reads only the low two bits: with changed 2 and composer.x() returning true,
        // composer.L() is called and nothing is drawn.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
            return
        }
        // Only kind 2 is checked, so any other value, including the 3 set by the secondary
        // constructor, draws the icon button.
        if (kind == 2) {
            val pagerState = first as PagerState
            val scope = second as CoroutineScope
            // Each tab label comes from a companion composable lambda, called with this composer
            // and changed 0.
            val signIn = compiledComposable<(Composer, Int) -> String>(signInLabel)(composer, 0)
            // The sign-in tab is selected while the pager is on page 0. A click launches
            // ScrollToStartTabSuspend in the stored scope instead of suspending inside the click
            // handler.
            EncoderBase.AuthTab(signIn, pagerState.currentPage == 0, { scope.launch(block = ScrollToStartTabSuspend(pagerState)) }, composer, 0)
            val signUp = compiledComposable<(Composer, Int) -> String>(signUpLabel)(composer, 0)
            // Page 1 selects the sign-up tab; on any other page neither tab is selected.
            EncoderBase.AuthTab(signUp, pagerState.currentPage == 1, { scope.launch(block = ScrollToEndTabSuspend(pagerState)) }, composer, 0)
        } else {
            // The object itself is passed in, so iconButton can read first and second from it.
            @Suppress("UNCHECKED_CAST")
            compiledComposable<(ContentLambda, Composer, Int) -> Unit>(iconButton)(this, composer, 0)
        }
    }

    private companion object {
        val signInLabel: @Composable () -> String = { stringResource(Res.string.auth_sign_in) }

        val signUpLabel: @Composable () -> String = { stringResource(Res.string.auth_sign_up) }

        /**
         * first is cast to () -> Any? without a check and called on click, with its result
         * discarded; the icon has no content description.
         */
        val iconButton: @Composable (ContentLambda) -> Unit = { content ->
            IconButton(onClick = { (content.first as () -> Any?)() }, modifier = content.second as Modifier) {
                Icon(painterResource(Res.drawable.ic_close_primary), null)
            }
        }
    }
}
