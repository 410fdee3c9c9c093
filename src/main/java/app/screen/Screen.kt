/*
 * Two small interfaces a screen implements: its selected amount as Compose State, and the key of a
 * list entry.
 */
package app.screen

import androidx.compose.runtime.State

/** A screen's state as its bonus banner reads it: the amount selected ([selection], in cents). */
interface ScreenState {
    /**
     * Compose State, so a banner reading it recomposes when the amount changes.
     */
    val selection: State<Int>
}

/** An item of a list whose row opens it (app.screen.Entry): its [key]. */
interface Entry {
    val key: String
}
