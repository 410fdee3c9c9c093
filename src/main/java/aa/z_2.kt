package aa

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

/** collectContext: the context the flow is collected in. */
internal val SafeCollector<*>.b: CoroutineContext
    get() = collectContext
