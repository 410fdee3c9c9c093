package app.remote

import java.util.concurrent.atomic.AtomicReference

/** A value a flow delivered, kept by [SnapshotCache]. */
typealias RemoteSnapshot = Any

/** Keeps the latest value a flow delivered. */
class SnapshotCache {
    val latest = AtomicReference<RemoteSnapshot?>()
}
