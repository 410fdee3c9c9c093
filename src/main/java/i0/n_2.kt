package i0

/** Compose's Modifier.Node, the base of modifier nodes. */
typealias n_2 = androidx.compose.ui.Modifier.Node
