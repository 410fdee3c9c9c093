// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck): the App Check component
// of a FirebaseApp. It asks the installed attestation provider for a token and keeps it until it
// expires; without a provider the token request fails.
package com.google.firebase.appcheck.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck

class DefaultFirebaseAppCheck(val firebaseApp: FirebaseApp) : FirebaseAppCheck() {
    var appCheckProvider: AppCheckProvider? = null
    private var cached: AppCheckToken? = null

    @Synchronized
    override fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        cached?.takeIf { !forceRefresh && it.expireTimeMillis > System.currentTimeMillis() }?.let { return Tasks.forResult(it) }
        val provider = appCheckProvider ?: return Tasks.forException(IllegalStateException("No App Check provider installed"))
        return provider.getToken().addOnSuccessListener { cached = it }
    }
}
