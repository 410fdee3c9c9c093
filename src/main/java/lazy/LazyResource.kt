package lazy

/**
 * kotlin.Lazy under the name the resource holders give it: [initializer] runs once, on the first
 * read of [value], and the result is kept.
 */
class LazyResource(initializer: () -> Any?) : Lazy<Any?> by kotlin.lazy(initializer)
