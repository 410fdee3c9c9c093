/*
 * Exposes the standard suspension marker as a static field, so callers can compare a call's result
 * against it by identity.
 */
package A9

/**
 * The marker a suspending call returns when it suspended (kotlin's CoroutineSingletons, which the
 * standard library keeps internal; its value is public as COROUTINE_SUSPENDED).
 */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
