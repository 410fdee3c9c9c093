package W9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' statics (ExceptionsKt, BuildersKt) under the one shrunk name they were merged into. */
object G_2 {
    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String, cause: Throwable?): kotlinx.coroutines.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** scope.launch(context, block); bit 0 of [defaults] leaves the context empty (bit 1: the default start). */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
