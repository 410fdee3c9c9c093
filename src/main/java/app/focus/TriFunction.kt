/*
 * Every argument and the result are Any?, so the call itself checks no types.
 */
package app.focus

/** A function reference of three arguments, run through [call]. */
interface TriFunction {
    fun call(data: Any?, size: Any?, decoration: Any?): Any?
}
