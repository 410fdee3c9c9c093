// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which proves to the
// backend that requests come from the genuine app: tokens come from the installed provider.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck

abstract class FirebaseAppCheck {
    abstract fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken>

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAppCheck = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck::class.java)
    }
}

class AppCheckToken(val token: String, val expireTimeMillis: Long)
