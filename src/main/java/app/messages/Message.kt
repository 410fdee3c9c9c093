/*
 * Carries a home-screen message's body and optional title; text is another name for body.
 */
package app.messages

/** A message the home screen shows instead of its tabs: an optional title over the text. */
data class Message(val body: String, val title: String? = null) {
    val text: String get() = body
}
