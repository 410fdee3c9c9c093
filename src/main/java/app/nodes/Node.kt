package app.nodes

/** Compose's FocusTargetModifierNode, a node that can take focus. */
typealias Node = androidx.compose.ui.focus.FocusTargetModifierNode
