package W9

import kotlinx.coroutines.CompletableJob

/** kotlinx.coroutines' CompletableJob under its shrunk name. */
typealias D0 = CompletableJob

/** complete(). */
fun CompletableJob.c0(): Boolean = complete()
