package app.focus

import androidx.compose.ui.platform.AndroidComposeView

/** Compose's AndroidComposeView, the view that hosts a composition and owns its focus. */
internal typealias FocusNode = AndroidComposeView
