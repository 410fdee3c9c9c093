/*
 * A modifier node forwarding pre-key and key events, wrapped in ComposeKeyEvent, to optional
 * listeners; without a listener the event returns false, unhandled.
 */
package app.input

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyEventHandler : Modifier.Node(), KeyEventTarget {
    var preKeyListener: ((ComposeKeyEvent) -> Boolean)? = null
    var keyListener: ((ComposeKeyEvent) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return preKeyListener?.invoke(ComposeKeyEvent(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyListener?.invoke(ComposeKeyEvent(event)) ?: false
    }
}
