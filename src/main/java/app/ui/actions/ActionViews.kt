/*
 * Exposes NoticeDialog as a plain function that takes the composer explicitly. The stored
 * composable lambda goes through compiledComposable, is typed as a function that also takes a
 * Composer and an Int, and is invoked with the caller's composer and 0.
 */
package app.ui.actions

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.v4.NoticeDialog

/**
 * The banned-user notice (app.v4.NoticeDialog) in compiled form, as TwoArgDispatcher's kind 9 names
 * it: the only composable of the tree taking exactly two callbacks.
 */
object ActionViews {
    /** NoticeDialog(onAction, onTermsClick), called with the caller's composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun buttons(onAction: () -> Unit, onTermsClick: () -> Unit, composer: Composer, changed: Int) =
        compiledComposable<(() -> Unit, () -> Unit, Composer, Int) -> Unit>(buttonsOf)(onAction, onTermsClick, composer, 0)

    /**
     * Held in a val, so every call reuses the same lambda instance.
     */
    private val buttonsOf: @Composable (() -> Unit, () -> Unit) -> Unit = { onAction, onTermsClick -> NoticeDialog(onAction, onTermsClick) }
}
