package x

/** Compose's ScrollState under its shrunk name. */
typealias z0_2 = androidx.compose.foundation.ScrollState
