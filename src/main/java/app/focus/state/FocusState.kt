/*
 * Reaches into Compose UI's focus internals to read a target's own state and the state combined
 * from the targets below an event node. It also walks up from a target to push fresh state to the
 * event nodes above it. The queue holds the sets of nodes gathered for the focus pass.
 */
package app.focus.state

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.dispatchForKind
import androidx.compose.ui.node.visitAncestors
import androidx.collection.MutableScatterSet

/** The focus state [this] target holds. */
internal fun FocusTargetNode.currentFocusState(): FocusState = focusState

/** Compose UI's focus event helpers (FocusEventModifierNode.kt). */
object FocusNodes {
    /** The state of the focus targets below [node], combined. */
    fun focusStateOf(node: FocusEventModifierNode): FocusState = node.getFocusState()

    /**
     * Sends each focus event node above [target], up to the next focus target, the state of the
     * targets below it.
     */
    internal fun refreshEventNodes(target: FocusTargetNode) {
        // Visits ancestors toward the root, stopping only at nodes of the focus event or focus
        // target kinds.
        target.visitAncestors(Nodes.FocusEvent or Nodes.FocusTarget) {
            // Returns from refreshEventNodes itself, not just from the lambda, at the first
            // ancestor target.
            if (it is FocusTargetNode) return
            it.dispatchForKind(Nodes.FocusEvent) { node -> node.onFocusEvent(node.getFocusState()) }
        }
    }
}

/**
 * The focus nodes waiting for the focus pass (Compose UI's focus invalidation manager): properties,
 * event and target nodes that changed, the targets whose events the pass must send, and what runs
 * once the pass is done.
 */
class FocusInvalidationQueue(val onApplyChanges: () -> Unit) {
    /**
     * Sets, so a node invalidated twice before the pass is held only once.
     */
    val propertiesNodes = MutableScatterSet<Any>()
    val eventNodes = MutableScatterSet<Any>()
    val targetNodes = MutableScatterSet<Any>()
    val invalidatedTargets = MutableScatterSet<Any>()
}
