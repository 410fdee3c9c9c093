/*
 * Holds reusable constraint and draw lambdas. spreadTop and alignTop pin a child to the parent's
 * top, start and end, and only spreadTop also stretches its width between those edges.
 * parentWidthBottom and footerBottom give the same full-width, bottom-anchored placement.
 */
package app.offers

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstraintBlocks {
    val spreadTop: ConstrainScope.() -> Unit = {
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    val parentWidthBottom: ConstrainScope.() -> Unit = {
        width = Dimension.matchParent
        bottom.linkTo(parent.bottom)
    }

    /**
     * An empty draw block that draws nothing; hiddenStopIndicator is identical.
     */
    val noStopIndicator: DrawScope.() -> Unit = {}

    val alignTop: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    val footerBottom: ConstrainScope.() -> Unit = {
        width = Dimension.matchParent
        bottom.linkTo(parent.bottom)
    }

    val hiddenStopIndicator: DrawScope.() -> Unit = {}
}
