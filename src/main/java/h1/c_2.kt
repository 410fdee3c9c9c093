/*
 * Links ConstraintLayout anchors with a margin that a flag can zero.
 */
package h1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * ConstraintLayout's anchor links (linkTo with defaults) as compiled callers call them: bit 1 of
 * defaults leaves the margin at 0 dp; the gone margin (bit 2) always stays at its default.
 */
object c_2 {
    /** A horizontal anchorable linked to [anchor], the margin in dp. */
    @JvmStatic
    fun a(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int, defaults: Int) {
        // E.g. margin 8 with defaults 0 gives 8.dp; defaults 2 or 6 gives 0.dp; defaults 4 keeps
        // 8.dp, as only the value-2 bit is read.
        anchorable.linkTo(anchor, if (defaults and 2 == 0) margin.dp else 0.dp)
    }

    /** A vertical anchorable linked to [anchor], the margin in dp. */
    @JvmStatic
    fun b(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) {
        // Same rule for vertical anchors, but the margin is a Float, so 4.5f keeps its fraction.
        anchorable.linkTo(anchor, if (defaults and 2 == 0) margin.dp else 0.dp)
    }
}
