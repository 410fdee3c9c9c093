/*
 * Holds one measure policy that ignores its children and sizes the layout to the minimum
 * constraints; for example, 0..300 by 0..200 gives 0 by 0.
 */
package x

import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of Image's node (ImageKt's, private there): it takes the smallest size the constraints allow. */
object W_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
