package W9

import kotlinx.coroutines.Job

/** The key itself (its instance, R8's b). */
val Job.Key.b: Job.Key
    get() = this
