package v0

/** Compose's ImageVector under its shrunk name. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
