package app.text

/** Compose's TextLayoutResult. */
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
