package app.input

/** Compose's key event, wrapping the platform KeyEvent. */
typealias ComposeKeyEvent = androidx.compose.ui.input.key.KeyEvent
