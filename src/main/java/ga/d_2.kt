package ga

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex under its shrunk name. */
typealias d_2 = Mutex

/** Unlocks the mutex held by [owner] (unlock). */
fun Mutex.a(owner: Any?) = unlock(owner)
