/*
 * Gives access to the default Firebase Auth instance through the Firebase KTX accessor.
 */
package app.util

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth

object AppUtils {
    val firebaseAuth: FirebaseAuth
        get() = Firebase.auth
}
