/*
 * A no-argument function object whose kind, set at construction, picks the returned value; an
 * unknown kind throws IllegalArgumentException.
 */
package J8

/** Lambdas without captures, the one [kind] picks (a lambda group). */
class f_2(private val kind: Int) : () -> Any? {
    /**
     * Kinds 0, 9 and 10 build a new object on every call, so no two callers share one; kinds 11
     * and 12 return constants.
     */
    override fun invoke(): Any? = when (kind) {
        // The attributes a client keeps its installed plugins in (HttpClientConfig.install).
        0 -> io.ktor.util.Attributes(concurrent = true)
        // A fresh list to fill: the values and the parameters of a parsed header item.
        9, 10 -> ArrayList<Any?>()
        // The page count of the auth pager: sign in and sign up.
        11 -> 2
        // The consent sheet's dismiss request: nothing, the sheet closes only through its buttons.
        12 -> Unit
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
