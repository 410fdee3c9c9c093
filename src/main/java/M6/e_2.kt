package M6

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck

typealias e_2 = DefaultFirebaseAppCheck

val DefaultFirebaseAppCheck.a: FirebaseApp get() = firebaseApp

var DefaultFirebaseAppCheck.l: AppCheckProvider?
    get() = appCheckProvider
    set(value) {
        appCheckProvider = value
    }
