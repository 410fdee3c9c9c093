package app.flow

import androidx.compose.ui.geometry.Offset
import w.b
import w.f
import androidx.compose.animation.core.AnimationState

class ResetAction(private val kind: Int, private val holder: AnimationState<*, *>) : () -> Any? {
    /**
     * Kind 0 requires holder.b to hold an Offset; every other kind clears holder.f.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Returns the offset currently held in the holder's state
            val v = holder.b.value as Offset
            v
        }
        1 -> {
            holder.f = false
            Unit
        }
        else -> {
            // same as kind=1
            holder.f = false
            Unit
        }
    }
}
