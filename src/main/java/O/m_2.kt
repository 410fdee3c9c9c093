@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package O

/** Compose foundation's Selection (start and end anchors, whether the handles crossed) under its shrunk name. */
internal typealias m_2 = androidx.compose.foundation.text.selection.Selection
