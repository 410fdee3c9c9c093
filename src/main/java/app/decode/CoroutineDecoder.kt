/*
 * Runs the decode on a blocking, interruptible call while holding one semaphore permit, so the
 * semaphore's permit count caps how many decodes run at once.
 */
package app.decode

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import lambdas.IndexedLambda
import coil3.request.Options

internal class CoroutineDecoder(
    val source: Source,
    val request: Options,
    val semaphore: Semaphore,
    val fallback: DecodeFallback,
) : Decoder {

    // The blocking decode runs interruptibly while a permit is held.
    override suspend fun decode(): DecodeResult? = semaphore.withPermit {
        // The block's result is cast to DecodeResult, so any other type throws ClassCastException.
        runInterruptible(block = IndexedLambda(this, 10)) as DecodeResult
    }
}
