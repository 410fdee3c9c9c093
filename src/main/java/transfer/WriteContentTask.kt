/*
 * Adapts a WriteChannelContent into a writer coroutine's block. invoke writes the body into the
 * scope's channel and suspends until writeTo returns.
 */
package transfer

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation

/** The writer's block that writes [content] to the writer's channel. ([completion] is unused.) */
class WriteContentTask(
    private val content: OutgoingContent.WriteChannelContent,
    completion: Continuation<Unit>?,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) = content.writeTo(scope.channel)
}
