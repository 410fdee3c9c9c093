package providers

/**
 * A value handed out through [lazyValue]: computed on the first read and kept (AppInitializer(9)).
 */
class LazyProvider(lazyValue: Lazy<Any?>) : Lazy<Any?> by lazyValue
