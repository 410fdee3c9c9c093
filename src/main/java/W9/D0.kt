package W9

import kotlinx.coroutines.CompletableJob

/** complete(). */
fun CompletableJob.c0(): Boolean = complete()
