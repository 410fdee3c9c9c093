package app.prefetch

/**
 * A lazy layout's prefetch state (the parts of Compose's LazyLayoutPrefetchState internal there):
 * the [handleProvider] prefetches are made through, null while the layout is not attached, and
 * the [metrics] that time them.
 */
class PrefetchState(val handleProvider: Any?, val metrics: Any?)
