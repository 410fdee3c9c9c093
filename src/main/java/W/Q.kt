package W

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's snapshot mutation policies under their shrunk name. */
object Q {
    /** structuralEqualityPolicy(): a new value counts as a change when it is not equal (==). */
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** neverEqualPolicy(): every new value counts as a change, even an equal one. */
    @JvmField
    val c: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
