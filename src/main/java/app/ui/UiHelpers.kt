package app.ui

import lazy.LazyResource

/**
 * Small helpers shared by the screens and the resource holders.
 */
object UiHelpers {
    /**
     * A handle whose value [initializer] computes on the first read and keeps afterwards; the
     * resource holders (app.resources) keep one per resource.
     */
    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyResource = LazyResource(initializer)

    /** The read-only set holding only [element]. */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)
}
