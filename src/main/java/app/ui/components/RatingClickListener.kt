/*
 * On click, reads the "rating" number input of the view's first state machine and rounds it to the
 * nearest whole number, so 3.6 becomes 4. It then passes that number to onRating. The view needs
 * at least one state machine, or the index lookup throws.
 */
package app.ui.components

import android.view.View

import app.rive.runtime.kotlin.core.SMINumber
import app.rive.runtime.kotlin.core.StateMachineInstance

class RatingClickListener(val onRating: (Any?) -> Any?, val view: RiveView) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val smi = (view.stateMachines[0] as StateMachineInstance)
        val number = (smi.input("rating") as SMINumber)
        val rating = Math.round(number.value)
        onRating(rating)
    }

}
