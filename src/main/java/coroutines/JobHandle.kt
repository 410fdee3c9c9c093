package coroutines

/** A coroutine's Job. */
typealias JobHandle = kotlinx.coroutines.Job
