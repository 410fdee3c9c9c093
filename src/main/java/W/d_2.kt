/*
 * Routes calls into Compose runtime functions, some plain and some composable, from code that
 * passes the composer explicitly. Plain ones such as M, L, A and the provides infix delegate
 * directly. Composable ones live as private lambdas that compiledComposable retypes to a function
 * taking the arguments, then the composer, then a changed-flags Int. Each wrapper passes the
 * caller's composer and always 0 for the flags, so the runtime compares the arguments itself
 * instead of relying on the caller's changed value.
 */
@file:OptIn(InternalComposeApi::class)

package W

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime's top-level functions (SnapshotStateKt, EffectsKt, UpdaterKt...) under their shrunk name. */
object d_2 {
    /** Updater.set: applies [value] to the current node with [block] when it is new or changed. */
    @JvmStatic
    fun V(block: Function2<Any?, Any?, Unit>, composer: Composer, value: Any?) =
        ComposeSupport.setNodeProperty(block, composer, value)

    /**
     * The scope rememberCoroutineScope gives a composition (createCompositionCoroutineScope): the
     * composition's apply context with a Job of its own under the composition's job.
     */
    @JvmStatic
    fun A(composer: Composer): CoroutineScope {
        // applyCoroutineContext is the context the composition applies its changes in; it carries
        // the composition's job when there is one.
        val context = composer.applyCoroutineContext
        // The new Job is a child of that job, so cancelling the composition cancels this scope,
        // while cancelling this scope alone leaves the composition running. If the context has no
        // Job, context[Job] is null and the new Job has no parent. x_2 wraps such a scope to
        // cancel it when the composition forgets it.
        return CoroutineScope(context + Job(context[Job]))
    }

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> M(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun L(value: Int): MutableIntState = mutableIntStateOf(value)

    /** flow.collectAsState(), called with the caller's composer. */
    @JvmStatic
    fun <T> w(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        compiledComposable<(StateFlow<T>, Composer, Int) -> State<T>>(collectOf)(flow, composer, 0)

    /** CompositionLocalProvider(value, content), called with the caller's composer. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        compiledComposable<(ProvidedValue<*>, Any, Composer, Int) -> Unit>(providerOf)(value, content, composer, 0)

    /**
     * collectAsState starts from the flow's current value and updates whenever the flow emits.
     */
    private val collectOf: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsState() }

    /**
     * content arrives untyped and is cast back to a no-argument composable; a value of any other
     * shape fails only when CompositionLocalProvider invokes it. The provided value applies to
     * everything content emits.
     */
    private val providerOf: @Composable (ProvidedValue<*>, Any) -> Unit = { value, content ->
        CompositionLocalProvider(value, content = compiledComposable<@Composable () -> Unit>(content))
    }
}

/** provides: the local's value for a CompositionLocalProvider. */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** LaunchedEffect(key, block), called with the caller's composer; [block] is the compiled suspending lambda. */
fun d_2.f(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) =
    compiledComposable<(Any?, Function2<Any?, Any?, Any?>, Composer, Int) -> Unit>(launchedEffectOf)(key, block, composer, 0)

/**
 * LaunchedEffect starts block when it enters composition, cancels and restarts it whenever key
 * changes, and cancels it when it leaves. The cast holds because a suspend lambda with a receiver
 * is, at runtime, a function of the receiver and a continuation.
 */
@Suppress("UNCHECKED_CAST")
private val launchedEffectOf: @Composable (Any?, Function2<Any?, Any?, Any?>) -> Unit = { key, block ->
    androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

/** updateChangedFlags: the changed flags a restart block passes on. */
fun d_2.Z(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
