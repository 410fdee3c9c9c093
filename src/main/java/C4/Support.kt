/*
 * Serves two separate needs: rethrowing a resume failure inside a state machine, and reading a
 * string resource with an explicit composer.
 */
package C4

import B9.SuspendLambda
import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

/**
 * Static helpers of kotlin (ResultKt) and Compose resources (StringResourcesKt) under the one
 * shrunk name they were merged into.
 */
object Support {
    /** Rethrows the failure a suspended state machine was resumed with; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Pairs with SuspendLambda.resumeWith, which wraps a failed result in Failure; any other
        // value, including null, returns normally.
        if (result is SuspendLambda.Failure) throw result.exception
    }

    /** stringResource(resource), called with the caller's composer. */
    @JvmStatic
    fun stringResource(resource: StringResource, composer: Composer): String =
        compiledComposable<(StringResource, Composer, Int) -> String>(stringOf)(resource, composer, 0)

    private val stringOf: @Composable (StringResource) -> String =
        { org.jetbrains.compose.resources.stringResource(it) }
}
