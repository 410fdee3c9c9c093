package i0

/** Compose's Alignment under its shrunk name. */
typealias g = androidx.compose.ui.Alignment
