/*
 * A mutable holder with one public flag, false until something sets it.
 */
package Z3

/**
 * The holder of the flag kind 13 of app.ui.components.ServiceCallback sets ([p]) once a job
 * completes. Its library class is not identified; only this flag is written.
 */
class e_2 {
    @JvmField
    var p: Boolean = false
}
