package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot

/** The read observer of this snapshot, or null (Compose's internal Snapshot.readObserver). */
fun Snapshot.readObserver(): ((Any) -> Unit)? = StateSnapshots.readObserver(this)
