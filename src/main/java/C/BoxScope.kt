package C

/** Compose's BoxScope under its shrunk package. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
