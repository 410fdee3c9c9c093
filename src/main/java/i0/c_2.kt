package i0

/** Compose's Alignment, as parameters are typed, under its shrunk name. */
typealias c_2 = androidx.compose.ui.Alignment
