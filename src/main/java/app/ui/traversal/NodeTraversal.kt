/*
 * Provides the stack steps for a depth-first walk over modifier nodes: pop takes from the end of
 * the vector, and addChildren pushes the children's head nodes.
 */
package app.ui.traversal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.runtime.collection.MutableVector

/** The steps of Compose UI's node walks (DelegatableNode.kt). */
object NodeTraversal {
    /** Removes and returns the last node of [stack]; null when there is none. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Adds the first node of each child of [node]'s layout node to [branches], the last child first. */
    fun addChildren(branches: MutableVector<Modifier.Node>, node: Modifier.Node) {
        // Reads the layout node's child list directly.
        val children = node.requireLayoutNode()._children
        // Children are pushed last to first, so pop, which takes from the end, visits the first
        // child first. For children A, B, C the vector becomes C, B, A, and A is popped next.
        for (i in children.size - 1 downTo 0) {
            // Each child contributes the head of its own node chain.
            branches.add(children[i].nodes.head)
        }
    }
}
