/*
 * Pairs a lazy layout's prefetch state with a growing list of requests, which starts empty.
 */
package app.prefetch

/**
 * Where the nested prefetches of one lazy layout item are scheduled (Compose's
 * NestedPrefetchScopeImpl, internal there): the layout's [prefetchState], and the [requests] made
 * so far.
 */
class PrefetchScope(val prefetchState: PrefetchState) {
    val requests: MutableList<PrefetchRequest> = mutableListOf()
}
