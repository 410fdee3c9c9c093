package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's semantics keys. */
object SemanticsKeys {
    /** The key marking a group of selectable items (SemanticsProperties.SelectableGroup). */
    val marker: SemanticsPropertyKey<Unit> get() = SemanticsProperties.SelectableGroup
}
