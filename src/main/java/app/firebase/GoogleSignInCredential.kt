package app.firebase

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

/** Firebase Auth's credential for a Google ID token (GoogleAuthCredential), as GoogleAuthProvider makes it. */
fun GoogleSignInCredential(idToken: String?, accessToken: String?): AuthCredential =
    GoogleAuthProvider.getCredential(idToken, accessToken)
