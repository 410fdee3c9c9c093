/*
 * A fun interface, so a lambda can serve as the handler.
 */
package app.events

/** What the focus pass tells that focus changed (the owner's focus-state refresh). */
fun interface FocusEventHandler {
    fun handleEvent()
}
