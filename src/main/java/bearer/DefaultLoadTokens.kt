/*
 * A suspend function object that answers null every time it is asked to load tokens; invoke never
 * reads the two public fields.
 */
package bearer

import io.ktor.client.plugins.auth.providers.BearerTokens
import kotlin.coroutines.Continuation

/**
 * The loadTokens default of Ktor's bearer config: no tokens. [arity] and [completion] are the
 * arguments R8 passes a compiled suspend lambda (1, null); not read.
 */
class DefaultLoadTokens(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<*>?,
) : suspend () -> BearerTokens? {
    override suspend fun invoke(): BearerTokens? = null
}
