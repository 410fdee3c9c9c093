package E0

/** Compose's ContentScale, as the scale constants are typed, under its shrunk name. */
typealias N_2 = androidx.compose.ui.layout.ContentScale
