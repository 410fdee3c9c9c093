/*
 * A suspend function object that answers every refresh request with null and ignores the
 * RefreshTokensParams it receives, so it never supplies new bearer tokens; arity and completion
 * are only stored.
 */
package bearer

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import kotlin.coroutines.Continuation

/**
 * The refreshTokens default of Ktor's bearer config: no new tokens. [arity] and [completion] are
 * the arguments R8 passes a compiled suspend lambda (2, null); not read.
 */
class DefaultRefreshTokens(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<*>?,
) : suspend (RefreshTokensParams) -> BearerTokens? {
    override suspend fun invoke(params: RefreshTokensParams): BearerTokens? = null
}
