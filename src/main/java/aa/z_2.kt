package aa

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' SafeCollector (a flow's checked collector) under its shrunk name. */
internal typealias z_2 = SafeCollector<*>

/** collectContext: the context the flow is collected in. */
internal val SafeCollector<*>.b: CoroutineContext
    get() = collectContext
