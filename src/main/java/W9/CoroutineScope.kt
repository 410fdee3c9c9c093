package W9

/** kotlinx.coroutines.CoroutineScope under its shrunk name. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
