/*
 * Lets code that holds a Composer reach Koin's composables. b runs a stored lambda that returns
 * the current Koin scope, and the a extension runs one that provides the registry's Koin as the
 * composition's context. Both pass changed flags 0 to compiledComposable.
 */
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

/**
 * KoinContext(registry's Koin) with no content, called with the caller's composer: the Koin of
 * [registry] becomes the composition's. DiDefinitionLambda kind 1 (its restart block) is the only
 * caller, and nothing uses that kind.
 */
fun a_2.a(registry: org.koin.core.registry.InstanceRegistry, composer: Composer, changed: Int) =
    compiledComposable<(org.koin.core.Koin, Composer, Int) -> Unit>(contextOf)(registry._koin, composer, 0)

/**
 * The empty content lambda means nothing is composed under the context it provides.
 */
@Suppress("DEPRECATION")
private val contextOf: @Composable (org.koin.core.Koin) -> Unit = { koin -> org.koin.compose.KoinContext(koin) {} }
