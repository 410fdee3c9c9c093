/*
 * The Method is looked up only once, in the companion. Each call passes the five captured values
 * in the order of the method's declared parameter types.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package O

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout

/**
 * The lazy anchor of updateSelectionBoundary that snaps the moving handle to a word boundary
 * (SelectionAdjustmentKt's private updateSelectionBoundary lambda, reached by reflection), under
 * its shrunk name.
 */
internal class o_2(
    private val info: SelectableInfo,
    private val currentRawOffset: Int,
    private val otherRawOffset: Int,
    private val layout: SelectionLayout,
    private val currentRawLine: Lazy<*>,
) : () -> Any? {
    /**
     * The receiver is null because the target is static; the result comes back boxed, as
     * Method.invoke returns it.
     */
    override fun invoke(): Any? = snap.invoke(null, info, currentRawOffset, otherRawOffset, layout, currentRawLine)

    private companion object {
        // Throws if the class, or a method with exactly these parameter types, is absent, which
        // fails the companion's initialisation.
        val snap = Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustmentKt").getDeclaredMethod(
            "updateSelectionBoundary\$lambda\$2", SelectableInfo::class.java, Int::class.java, Int::class.java,
            SelectionLayout::class.java, Lazy::class.java,
        ).apply { isAccessible = true }
    }
}
