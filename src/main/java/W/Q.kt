package W

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's snapshot mutation policies under their shrunk name. */
object Q {
    /** structuralEqualityPolicy(): a new value counts as a change when it is not equal (==). */
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
