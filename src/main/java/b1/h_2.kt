package b1

/** Compose's IntOffset under its shrunk name; compiled code builds it from its packed Long. */
typealias h_2 = androidx.compose.ui.unit.IntOffset
