/*
 * For kind 1, a call finds which text line holds the captured offset in the captured selectable's
 * layout; any other kind throws IllegalArgumentException.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package G

import androidx.compose.foundation.text.selection.SelectableInfo

/** Lambdas over a selectable and an offset, the one [kind] picks (a lambda group). */
internal class L_2(private val info: SelectableInfo, private val offset: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The line of the offset (updateSelectionBoundary's currentRawLine).
        1 -> info.textLayoutResult.getLineForOffset(offset)
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
