package app.ui.modifier

/** Compose's Modifier, as TwoArgDispatcher names it. */
typealias UiModifier = androidx.compose.ui.Modifier

/** Compose's Modifier, as TwoArgDispatcher names it. */
typealias BaseModifier = androidx.compose.ui.Modifier
