/*
 * Closing the scope cancels its Job if the context holds one; without a Job, close does nothing.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    override fun close() = coroutineContext[Job]?.run {
        cancel()
    } ?: Unit
}
