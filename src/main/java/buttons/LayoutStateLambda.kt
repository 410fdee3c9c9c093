/*
 * A single function object serves two layout callbacks chosen by kind. Kind 0 ignores arg and
 * returns an IntOffset; any other kind needs arg to be an IntSize and returns Unit.
 */
package buttons

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The pressable button's layout callbacks, the one [kind] picks: 0 the row's offset, [state]
 * (State<Int>) pixels down; 1 records the row's measured height in [state] (MutableIntState).
 */
class LayoutStateLambda(private val state: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // For example, kind 0 with a state value of 12 gives IntOffset(0, 12), and kind 1 given
        // IntSize(100, 40) stores 40.
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            return IntOffset(0, (state as State<Int>).value)
        }
        (state as MutableIntState).intValue = (arg as IntSize).height
        return Unit
    }
}
