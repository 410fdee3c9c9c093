/*
 * Constraint block that stretches a child from 12.dp inside the parent's start to 4.dp before the
 * start of the start reference. Vertically it places the child between the bottom of the end
 * reference and the top of the middle reference.
 */
package app.offers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints(
    val start: ConstrainedLayoutReference,
    val end: ConstrainedLayoutReference,
    val middle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(scope.parent.start, 12.dp)
        scope.end.linkTo(start.start, 4.dp)
        scope.top.linkTo(end.bottom)
        scope.bottom.linkTo(middle.top)
    }
}
