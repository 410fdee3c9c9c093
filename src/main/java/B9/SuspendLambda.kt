/*
 * Runs the resume loop of a suspend lambda. resumeWith feeds the incoming result into
 * invokeSuspend, stops if the body suspended, and otherwise passes the outcome up to completion.
 */
package B9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a compiled suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda, which the
 * standard library keeps internal). [invokeSuspend] is the state machine: each resume runs it
 * again with the result, and once it returns a value instead of suspending, [completion] is
 * resumed with that value (or with what it threw).
 */
abstract class SuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    /**
     * completion must be set before context or resumeWith is used; if it is null, the !! throws
     * NullPointerException.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /**
     * Both create overloads throw until a subclass overrides them.
     */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed result reaches invokeSuspend as a Failure object rather than a thrown
            // exception, so the body decides when to rethrow it.
            val value = invokeSuspend(result.getOrElse { Failure(it) })
            // Identity with the marker means the body suspended and will be resumed later, so
            // completion is left alone for now.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    /** A failed resume as [invokeSuspend] receives it; C4.Support.throwOnFailure rethrows it. */
    class Failure(@JvmField val exception: Throwable)
}
