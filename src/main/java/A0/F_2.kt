/*
 * Wraps a Modifier in pointerInteropFilter so that raw MotionEvents reach a stored handler.
 */
package A0

import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import android.view.MotionEvent

/**
 * Composed modifier factories, the one [kind] picks: 0 pointerInteropFilter, handing each touch
 * event to [handler] ((MotionEvent) -> Boolean: whether it was consumed).
 */
class F_2(private val kind: Int, private val handler: (Any?) -> Any?) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The handler must return a Boolean; any other result fails the cast with ClassCastException
     * when a touch arrives.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.pointerInteropFilter { event: MotionEvent -> handler(event) as Boolean }
}
