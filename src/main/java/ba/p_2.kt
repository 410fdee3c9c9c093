package ba

/** kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope and its kin) under its shrunk name. */
internal typealias p_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
