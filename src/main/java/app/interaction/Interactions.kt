package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/** Compose's Interaction, one event of an interaction source. */
typealias Interaction = androidx.compose.foundation.interaction.Interaction

/** Compose's HoverInteraction.Enter. */
typealias HoverStart = HoverInteraction.Enter

/** Compose's HoverInteraction.Exit. */
typealias HoverEnd = HoverInteraction.Exit

/** Compose's FocusInteraction.Focus. */
typealias FocusGain = FocusInteraction.Focus

/** Compose's FocusInteraction.Unfocus. */
typealias FocusLoss = FocusInteraction.Unfocus

/** Compose's PressInteraction.Press. */
typealias PressStart = PressInteraction.Press

/** Compose's PressInteraction.Release. */
typealias PressEnd = PressInteraction.Release

/** Compose's PressInteraction.Cancel. */
typealias PressCancel = PressInteraction.Cancel

/** The hover this exit ends. */
val HoverInteraction.Exit.start: HoverInteraction.Enter
    get() = enter

/** The focus this unfocus ends. */
val FocusInteraction.Unfocus.gain: FocusInteraction.Focus
    get() = focus
