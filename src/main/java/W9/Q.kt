package W9

import kotlinx.coroutines.DisposableHandle

/** kotlinx.coroutines' DisposableHandle under its shrunk name. */
typealias Q = DisposableHandle

/** dispose(). */
fun DisposableHandle.a() = dispose()
