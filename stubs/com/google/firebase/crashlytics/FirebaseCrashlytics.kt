// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), a crash-reporting
// service: it keeps the log lines and the recorded exceptions in memory instead of uploading them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Starts off and is kept only in memory, while Crashlytics collects by default and keeps this
     * setting across launches.
     */
    var collectionEnabled = false
        private set
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()
    var userId = ""
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    @Synchronized
    fun log(message: String) {
        logs += message
    }

    /** The user the next reports are filed under; "" for none. */
    @Synchronized
    fun setUserId(identifier: String) {
        userId = identifier
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
