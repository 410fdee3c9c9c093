package N0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifiers (SemanticsModifierKt) under their shrunk name. */
object m_2 {
    /** semantics(mergeDescendants, properties): [properties] is the compiled `SemanticsPropertyReceiver.() -> Unit`. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
