/*
 * Gives the state flow a second name and adds a conditional setter built on MutableStateFlow.
 */
package Z9

/** The state flow implementation (kotlinx's StateFlowImpl) under the name the jobs use. */
typealias WritableFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

/**
 * StateFlowImpl.updateState, which the value setter calls with a null [expectedState]: sets
 * [newState]; with an expected state, only if the current value equals it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expectedState: Any?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    // With an expected value of 3, a current value of 3 becomes newState and the call returns
    // true; a current value of 4 stays and the call returns false.
    return compareAndSet(expectedState as T, newState)
}
