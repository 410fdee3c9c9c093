/*
 * Holds a supplier that always returns null.
 */
package defaults

/**
 * The supplier ConfigurationBlock case 0 answers with. Nothing in the app calls that case, and the
 * tree does not show what the supplier gave; it gives nothing (null).
 */
object FallbackProvider {
    @JvmField
    val supplier: () -> Any? = { null }
}
