// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which needs the Google
// services configuration and Google's servers. It hands out the app's Firebase components, one
// instance per class.
package com.google.firebase

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider

class FirebaseApp private constructor() {
    private val components = HashMap<Class<*>, Any>()

    fun isDataCollectionDefaultEnabled(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(type: Class<T>): T = components.getOrPut(type) {
        when (type) {
            DefaultFirebaseAppCheck::class.java -> DefaultFirebaseAppCheck(this)
            PlayIntegrityAppCheckProvider::class.java -> PlayIntegrityAppCheckProvider()
            else -> throw IllegalArgumentException("No Firebase component for $type")
        }
    } as T

    companion object {
        /**
         * Always there, while Firebase's getInstance throws IllegalStateException until the
         * default app has been initialized.
         */
        private val instance = FirebaseApp()

        @JvmStatic
        fun getInstance(): FirebaseApp = instance
    }
}
