package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/** The hover this exit ends. */
val HoverInteraction.Exit.start: HoverInteraction.Enter
    get() = enter

/** The focus this unfocus ends. */
val FocusInteraction.Unfocus.gain: FocusInteraction.Focus
    get() = focus
