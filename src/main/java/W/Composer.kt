/*
 * Aliases the Compose Composer type into this package and adds small readers and a group-ending
 * helper for callers.
 */
package W

import androidx.compose.runtime.CompositionLocalMap

/** Compose's Composer under its shrunk package. */
typealias Composer = androidx.compose.runtime.Composer

/** currentCompositionLocalMap. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends the current node (endNode) or replace group. */
fun Composer.end(isNode: Boolean) {
    // The end call must match how the group was opened, otherwise the composer's group stack goes
    // out of balance.
    if (isNode) endNode() else endReplaceGroup()
}

/** skipping, read through its getter. */
fun Composer.skipping(): Boolean = skipping
