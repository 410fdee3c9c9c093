/*
 * A ConstraintLayout constraint block that places an item 4dp under an anchor, edge to edge with
 * it.
 */
package app.offers.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Places the item under [anchor] at its width; [kind] 1 is the only one (a 4dp gap). */
class AnchorConstraint(private val anchor: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // fillToConstraints sizes the width to the span between the start and end links; without
        // it the item would keep its own width and be centred there.
        width = Dimension.fillToConstraints
        top.linkTo(anchor.bottom, 4.dp)
        start.linkTo(anchor.start)
        end.linkTo(anchor.end)
    }
}
