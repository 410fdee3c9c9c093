/*
 * Three objects together run an inline-DSL ConstraintLayout. g measures and places the children
 * through the Measurer2, h_2 reacts to helper changes, and i publishes the measurer as the node's
 * design info provider. g and h_2 share remeasureRequester: g reads it during measure, so each
 * change h_2 makes measures the layout again.
 */
package G3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer

/*
 * The lambdas of ConstraintLayout's inline DSL (ConstraintLayout(modifier) { ... } as compiled into
 * its callers), each a group whose [kind] picks one; 6 is the ConstraintLayout's.
 */

/** The measure policy: [measurer] measures and places the content with [constraintSet]'s constraints. */
internal class g(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequester: MutableState<Boolean>,
    kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // this same map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Both states are read so that a change of the content or of its helpers measures again.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD,
        )
        remeasureRequester.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}

/** The helpers-changed callback: the layout is measured again with [constraintSet] rebuilt. */
internal class h_2(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value, rather than setting it to true, makes every call a real change, so
        // each call triggers a new measure even when the value was already true.
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}

/** The layout's semantics: [measurer] is its design info provider. */
internal class i(private val measurer: Measurer2, kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).designInfoProvider = measurer
        return Unit
    }
}
