package app.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's SnapshotStateList, a list whose reads and writes are observed as state. */
typealias StateList<T> = SnapshotStateList<T>
