/*
 * Adapts UiHelper's flow-collecting effects into composables that take only the flow and a
 * handler, passing the current composer along.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.UiHelper
import kotlinx.coroutines.flow.Flow

/** Runs [block] for each event [flow] emits while the caller is in composition (UiHelper.collectEffect). */
@Composable
fun CollectEvents(flow: Flow<*>, block: () -> Unit) {
    UiHelper.collectEffect(flow, block, currentComposer, 0)
}

/** Runs [block] with each value [flow] emits while the caller is in composition (UiHelper.collectEffectWithValue). */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> CollectValueEvents(flow: Flow<T>, block: (T) -> Unit) {
    // The cast widens the handler to UiHelper's Any? parameter; the flow emits only T, so the
    // handler is called with T values.
    UiHelper.collectEffectWithValue(flow, block as (Any?) -> Unit, currentComposer, 0)
}
