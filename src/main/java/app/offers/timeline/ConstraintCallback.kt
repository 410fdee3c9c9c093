/*
 * An action chosen by the integer kind. Kinds 0, 1 and 2 set ConstraintLayout constraints on the
 * ConstrainScope passed in, placing it between the two references the object was built with. Every
 * other kind removes the login request code's entry from the CallbackManager held in second. Kinds
 * 0 and 2 stretch the width to fill the space between their horizontal anchors.
 */
package app.offers.timeline

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.analytics.CallbackManager
import app.analytics.RequestCodeType
import app.analytics.requestCode

class ConstraintCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            // The argument, first and second are cast without checks, so a kind given values of
            // other types throws ClassCastException.
            0 -> with(argument as ConstrainScope) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                val margin = 6.dp
                start.linkTo((first as ConstrainedLayoutReference).end, margin)
                end.linkTo((second as ConstrainedLayoutReference).start, margin)
            }
            1 -> with(argument as ConstrainScope) {
                top.linkTo((first as ConstrainedLayoutReference).bottom, 7.dp)
                end.linkTo(parent.end, 9.dp)
                bottom.linkTo((second as ConstrainedLayoutReference).top, 5.dp)
            }
            2 -> with(argument as ConstrainScope) {
                width = Dimension.fillToConstraints
                start.linkTo(parent.start, 12.dp)
                val margin = 4.dp
                end.linkTo(parent.end, margin)
                top.linkTo((first as ConstrainedLayoutReference).bottom, margin)
                bottom.linkTo((second as ConstrainedLayoutReference).top, margin)
            }
            else -> {
                // Drops the login callback once the pending request has completed.
                val callbackManager = second as CallbackManager
                // Neither the argument nor first is read here; only second has to be a
                // CallbackManager.
                callbackManager.callbacks.remove(RequestCodeType.Login.requestCode())
            }
        }
    }
}
