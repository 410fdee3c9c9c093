// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck): the App Check component
// of a FirebaseApp, holding the installed attestation provider.
package com.google.firebase.appcheck.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider

class DefaultFirebaseAppCheck(val firebaseApp: FirebaseApp) {
    var appCheckProvider: AppCheckProvider? = null
}
