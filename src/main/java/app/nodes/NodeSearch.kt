/*
 * Turns an integer direction code into Compose's FocusDirection and asks a focus target node to
 * take focus that way.
 */
package app.nodes

import androidx.compose.ui.focus.FocusDirection

/** Focus requests on [Node]s. */
object NodeSearch {
    /**
     * Asks [node] to take focus, moving in [direction] (a FocusDirection value: 1 next, 2
     * previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit); true when it did.
     */
    fun search(node: Node, direction: Int): Boolean? {
        // Any code outside 1 to 7, including 0 and negatives, becomes Exit.
        val focusDirection = when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
        return node.requestFocus(focusDirection)
    }
}
