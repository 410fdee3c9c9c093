package N0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's SemanticsProperties, the keys of the semantics tree. */
typealias t_2 = SemanticsProperties

/** The key marking a group of selectable items (SemanticsProperties.SelectableGroup). */
val SemanticsProperties.e: SemanticsPropertyKey<Unit>
    get() = SemanticsProperties.SelectableGroup
