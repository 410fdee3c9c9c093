package W9

/** A kotlinx.coroutines job, as the code that cancels it types it, under its shrunk name. */
typealias C0_2 = kotlinx.coroutines.Job
