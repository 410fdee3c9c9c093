/*
 * Lets a key-input modifier node handle Android's platform KeyEvent: the Compose overrides unwrap
 * each event and forward it.
 */
package app.input

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * A modifier node that takes key events as platform [KeyEvent]s: Compose's key events are handed
 * on unwrapped.
 */
interface KeyEventTarget : KeyInputModifierNode {
    /** [event] on its way down to the focused node; true consumes it. */
    fun onPreKeyEvent(event: KeyEvent): Boolean

    /** [event] on its way up from the focused node; true consumes it. */
    fun onKeyEvent(event: KeyEvent): Boolean

    /**
     * The platform handler's result is returned unchanged, so returning true still consumes the
     * event.
     */
    override fun onPreKeyEvent(event: ComposeKeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)

    override fun onKeyEvent(event: ComposeKeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)
}
