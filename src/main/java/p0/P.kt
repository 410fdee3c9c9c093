package p0

/** Compose's Shape under its shrunk name. */
typealias P = androidx.compose.ui.graphics.Shape
