/*
 * One class serves every kind. invoke never returns, and its exception message carries the kind,
 * for example "No lambda of kind 8".
 */
package suppliers

/**
 * Lambdas without captures, the one [kind] picks (a lambda group). Only kind 8 is made in the
 * tree (AppInitializer(9), as the initializer of a LazyProvider nothing reads), and its body is
 * not in the tree: every kind throws.
 */
class ValueSupplier(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalArgumentException("No lambda of kind $kind")
}
