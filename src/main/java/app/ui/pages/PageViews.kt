/*
 * Exposes the welcome pager's page composable as a plain function that takes the caller's
 * composer. The stored lambda goes through compiledComposable and is invoked with the page, the
 * modifier, the composer and 0.
 */
package app.ui.pages

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.input.SignInOption
import app.welcome.WelcomePage

/** The welcome pager's composables in compiled form, as TwoArgDispatcher's kinds 7 and 8 name them. */
object PageViews {
    /** SignInOption(page, modifier): one welcome page, called with the caller's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun page(page: WelcomePage, modifier: Modifier, composer: Composer, changed: Int) =
        compiledComposable<(WelcomePage, Modifier, Composer, Int) -> Unit>(pageOf)(page, modifier, composer, 0)

    /**
     * The page is handed to SignInOption together with the caller's modifier.
     */
    private val pageOf: @Composable (WelcomePage, Modifier) -> Unit = { page, modifier -> SignInOption(page, modifier) }
}
