package N0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The key marking a group of selectable items (SemanticsProperties.SelectableGroup). */
val SemanticsProperties.e: SemanticsPropertyKey<Unit>
    get() = SemanticsProperties.SelectableGroup
