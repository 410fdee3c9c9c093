package i0

/** Where a navigation host places its content. */
typealias ContentAlignment = androidx.compose.ui.Alignment

/** A navigation host's modifier. */
typealias LayoutModifier = androidx.compose.ui.Modifier
