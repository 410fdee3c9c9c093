/*
 * Exposes two composable lambdas as plain static functions that take a Composer; each is called
 * through compiledComposable with changed 0.
 */
package c7

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.config.ConfigBase
import app.config.DataStore
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

/** Composable helpers of Compose and of the app, merged under one shrunk name. */
object u0_2 {
    /** rememberCoroutineScope(), called with the caller's composer. */
    @JvmStatic
    fun m(composer: Composer): CoroutineScope = compiledComposable<(Composer, Int) -> CoroutineScope>(scopeOf)(composer, 0)

    /** The value of the feature flag [config] (the app's DataStore), read once per composition. */
    @JvmStatic
    fun r(config: ConfigBase, composer: Composer): Any? = compiledComposable<(ConfigBase, Composer, Int) -> Any?>(flagOf)(config, composer, 0)

    /**
     * The scope comes from rememberCoroutineScope inside this lambda, so it belongs to the
     * caller's position in the composition.
     */
    private val scopeOf: @Composable () -> CoroutineScope = { rememberCoroutineScope() }

    /**
     * The DataStore comes from Koin. store.get(config) runs again only when the store or config
     * changes between recompositions; otherwise the remembered value is returned.
     */
    private val flagOf: @Composable (ConfigBase) -> Any? = { config ->
        val store = koinInject<DataStore>()
        remember(store, config) { store.get(config) }
    }
}
