/*
 * Serves typed flag values: read blocks on valueOf, which returns the stored string or, on a miss,
 * takes the Remote Config string and waits in fetch until it is stored and reported. parse then
 * turns the string into the value. fetch is a hand-written suspend state machine, so its label
 * handling, saved arguments and FlagContinuation must stay in step.
 */
package app.config

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.Analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The preferences file holding the value each flag has for the signed-in user. */
private val Context.configDataStore by preferencesDataStore(name = "config")

/**
 * The app's feature flags. A flag reads the value stored for it in the "config" preferences; the
 * first read of a flag stores the Firebase Remote Config value there (through fetch) and reports it
 * as an analytics user property, so the flag keeps that value until clearDataStore (sign-out).
 */
class DataStore(
    private val remoteConfig: FirebaseRemoteConfig,
    private val analytics: Analytics,
    private val context: Context,
) {
    // Throws ClassCastException if the flag's parse returns anything but a Boolean.
    fun get(config: BooleanConfig): Boolean = read(config) as Boolean

    fun get(config: IntConfig): Int = read(config) as Int

    /** The value as config.parse gives it: a list, a string, or a map's value (null if unlisted). */
    fun get(config: ConfigBase): Any? = read(config)

    /** Drops every stored value, so each flag takes the remote value again on its next read. */
    suspend fun clearDataStore() {
        context.configDataStore.edit { it.clear() }
    }

    // Callers read flags from plain functions and composables, so the read blocks for the store.
    private fun read(config: ConfigBase): Any? = config.parse(runBlocking { valueOf(config.name) })

    private suspend fun valueOf(name: String): String {
        // A stored string wins, so later Remote Config changes do not reach this flag until
        // clearDataStore.
        context.configDataStore.data.first()[stringPreferencesKey(name)]?.let { return it }
        val value = remoteConfig.getString(name)
        // Waits for fetch to store and report the value; a failed edit is rethrown here and then
        // out of runBlocking to the caller.
        suspendCoroutineUninterceptedOrReturn<Unit> { fetch(this, name, value, it) }
        return value
    }

    companion object {
        /**
         * Stores value under keyName, then sets it as the user property keyName. Written as the
         * state machine of a suspending function over FlagContinuation, which re-enters it when the
         * edit resumes (sign bit of label set, keyName and value null and read back from it).
         * Returns COROUTINE_SUSPENDED while the edit is pending, else Unit.
         */
        @JvmStatic
        fun fetch(owner: DataStore, keyName: String?, value: String?, continuation: Continuation<*>): Any? {
            // A FlagContinuation with the sign bit set is this call being resumed, and clearing
            // the bit restores label 1; any other continuation starts a fresh call.
            val state = if (continuation is FlagContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FlagContinuation(owner, continuation)
            }
            // The arguments are saved in state because a resume arrives with keyName and value
            // null.
            if (state.label == 0) {
                state.self = owner
                state.keyName = keyName
                state.value = value
                // keyName must be non-null on first entry; a null throws NullPointerException
                // before anything is stored.
                state.key = stringPreferencesKey(keyName!!)
                state.label = 1
                @Suppress("UNCHECKED_CAST")
                val block = FlagLambda(state.key, value, null) as suspend (MutablePreferences) -> Unit
                val edit: suspend () -> Unit = { owner.context.configDataStore.edit(block) }
                // An edit that finishes without suspending falls through to the analytics step
                // within the same call.
                if (edit.startCoroutineUninterceptedOrReturn(state) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // A failed edit resumes with a Result.Failure, which getOrThrow rethrows.
                Result.success(state.result).getOrThrow()
            }
            // Reached only after the edit succeeded, so the user property never reports a value
            // that failed to store.
            state.self.analytics.setUserProperties(mapOf(state.keyName to state.value))
            return Unit
        }
    }
}
