// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which fetches parameter
// values from Google's servers. Here the values live in memory: the app sets no defaults, so every
// value is one a test put there with setValue; fetchAndActivate fetches nothing and succeeds at once.
// A key with no value reads as "" (getString) or 0 (getLong), like the real defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes with false: no newer values were fetched, so none were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    @Synchronized
    fun getString(key: String): String = values[key] ?: ""

    /** A value that is not a number reads as 0. */
    @Synchronized
    fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: 0L

    /** Sets the active value of key (the test's hand in place of the server). */
    @Synchronized
    fun setValue(key: String, value: String) {
        values[key] = value
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
