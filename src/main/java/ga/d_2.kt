package ga

import kotlinx.coroutines.sync.Mutex

/** Unlocks the mutex held by [owner] (unlock). */
fun Mutex.a(owner: Any?) = unlock(owner)
