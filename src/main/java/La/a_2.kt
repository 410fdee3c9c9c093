package La

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** Koin-compose's scope functions (KoinApplicationKt) under their shrunk name. */
object a_2 {
    /** currentKoinScope(), called with the caller's composer. */
    @JvmStatic
    fun b(composer: Composer): Scope = compiledComposable<(Composer, Int) -> Scope>(scopeOf)(composer, 0)

    private val scopeOf: @Composable () -> Scope = { currentKoinScope() }
}
