package S3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The effect collectEffectWithValue launches, under its shrunk name: collects [flow], handing each
 * value to [block]. [continuation] is the compiled lambda's completion slot, always null when built.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(flow: Flow<Any?>, block: (Any?) -> Unit, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { flow.collect { block(it) } }
