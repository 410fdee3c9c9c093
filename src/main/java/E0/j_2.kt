package E0

/** Compose's ContentScale under its shrunk name. */
typealias j_2 = androidx.compose.ui.layout.ContentScale
