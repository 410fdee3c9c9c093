package W9

import kotlinx.coroutines.Job

/** The key of a Job in a coroutine context (Job.Key) under its shrunk name. */
typealias B_2 = Job.Key

/** The key itself (its instance, R8's b). */
val Job.Key.b: Job.Key
    get() = this
