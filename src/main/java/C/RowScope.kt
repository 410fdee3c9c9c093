package C

/** Compose's RowScope under its shrunk package. */
typealias RowScope = androidx.compose.foundation.layout.RowScope
