/*
 * Groups one-argument lambdas that capture a callback, chosen by kind.
 */
package D3

/** Lambdas over one captured callback, the one [kind] picks (a lambda group). */
class l_2(private val kind: Int, private val block: () -> Unit) : (Any?) -> Unit {
    /**
     * Kinds other than 1 throw IllegalArgumentException when invoked.
     */
    override fun invoke(value: Any?) = when (kind) {
        // A collector that ignores the value and runs the callback (collectEffect's onEach).
        1 -> block()
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
