/*
 * Coroutine block that tidies navigation state once an animated transition has settled. When the
 * transition's current entry equals its target, each entry in the backstack state is marked
 * complete through navigator.state(), and every resultMap key other than the target entry's id is
 * removed. While the transition is still running it does nothing, and it never suspends.
 */
package app.navigation

import B9.SuspendLambda
import C4.Support
import W.State
import W9.CoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.Transition
import z9.Continuation

class StaleEntryRemover(
    @JvmField val navigatorState: Transition<NavBackStackEntry>,
    @JvmField val resultMap: MutableMap<String, Any?>,
    @JvmField val backstack: State<List<NavBackStackEntry>>,
    @JvmField val navigator: Navigator,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return StaleEntryRemover(navigatorState, resultMap, backstack, navigator, completion)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val cont = create(p1, p2) as StaleEntryRemover
        cont.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(dataAny: Any?): Any? {
        Support.throwOnFailure(dataAny)
        val transition = navigatorState
        val current = transition.state.current()
        val target = transition.target
        // Once the transition has settled, complete the visible entries and drop the other entries' values
        if (current == target.value) {
            val dataArgs = backstack.value
            for (entry in dataArgs) {
                navigator.state().completeTransition(entry)
            }
            // Keys are collected into a separate map first and removed in a second pass, since
            // removing from resultMap while iterating its entries would fail for standard maps.
            val dataBlock = LinkedHashMap<String, Any?>()
            run {
                val setData = resultMap
                for (entry in setData.entries) {
                    // With keys a, b and t and a target id of t, a and b are removed and t stays.
                    if (entry.key != (target.value as NavBackStackEntry).id)
                        dataBlock[entry.key] = entry.value
                }
            }
            run {
                val setData = dataBlock
                for (entry in setData.entries) {
                    resultMap.remove(entry.key)
                }
            }
        }
        return Unit
    }
}
