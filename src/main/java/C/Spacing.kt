/*
 * Calls Compose's Spacer through a stored composable lambda, viewed by W.compiledComposable, with
 * the composer passed explicitly.
 */
package C

import W.compiledComposable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's Spacer (SpacerKt) called with the caller's composer. */
object Spacing {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        // changed is 0, so Compose compares the modifier itself instead of relying on caller
        // flags.
        compiledComposable<(Modifier, Composer, Int) -> Unit>(spacerOf)(modifier, composer, 0)
    }

    private val spacerOf: @Composable (Modifier) -> Unit = { Spacer(it) }
}
