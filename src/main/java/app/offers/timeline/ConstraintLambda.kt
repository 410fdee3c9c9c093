/*
 * Four fixed ConstraintLayout placements chosen by kind, each one linked only to the parent. Kind
 * 0 stretches the height from the parent's top to its bottom. Kind 2 centres vertically at the
 * start edge. Every kind above 2 sits horizontally centred at the bottom. The companion keeps one
 * shared instance for each placement.
 */
package app.offers.timeline

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(val kind: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> with(scope) {
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            1 -> with(scope) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            2 -> with(scope) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            else -> with(scope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes these as static fields rather than through getters.
         */
        @JvmField
        val FILL_HEIGHT_START = ConstraintLambda(0)

        @JvmField
        val TOP_END = ConstraintLambda(1)

        @JvmField
        val CENTER_START = ConstraintLambda(2)

        @JvmField
        val BOTTOM_CENTER = ConstraintLambda(3)
    }
}
