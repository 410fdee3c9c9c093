// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), Google's sign-in
// backend. The accounts live in memory: a Google or Facebook credential is checked by reading the
// identity it carries (the claims of the Google ID token, the profile behind the Facebook access
// token), and the first sign-in of an identity creates its user. With one account per e-mail
// address, a Facebook sign-in whose e-mail already belongs to another user fails with
// FirebaseAuthUserCollisionException; a Google sign-in (a trusted provider) takes that user over.
// The ID token of a user is an unsigned JWT of its uid, e-mail and display name (the account's name,
// or else the part of the e-mail before '@'), the same on every call.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {
    /** One user per e-mail address (or per provider identity when there is no e-mail). */
    private val users = LinkedHashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        @Synchronized get
        private set

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val identity = credential.identity()
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed"))
        val key = identity.email ?: "${credential.provider}:${identity.id}"
        val existing = users[key]
        if (existing != null && credential.provider !in existing.providers && credential.provider != GoogleAuthProvider.PROVIDER_ID) {
            return Tasks.forException(
                FirebaseAuthUserCollisionException(
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                    "An account already exists with the same email address but different sign-in credentials.",
                    identity.email,
                ),
            )
        }
        val user = existing ?: FirebaseUser(this, UUID.nameUUIDFromBytes(key.toByteArray()).toString().replace("-", ""), identity.email,
            identity.name ?: identity.email?.substringBefore('@'))
        user.providers += credential.provider
        users[key] = user
        currentUser = user
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(credential.provider, existing == null)))
    }

    /** The signed-in user's ID token; fails when nobody is signed in. */
    @Synchronized
    fun getAccessToken(forceRefresh: Boolean): Task<GetTokenResult> {
        // forceRefresh is ignored and the same token comes back, while Firebase fetches a new
        // token when it is true.
        val user = currentUser
            ?: return Tasks.forException(FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "Please sign in before trying to get a token."))
        return Tasks.forResult(GetTokenResult(user.idToken()))
    }

    @Synchronized
    fun signOut() {
        currentUser = null
    }

    @Synchronized
    internal fun delete(user: FirebaseUser) {
        users.values.remove(user)
        if (currentUser === user) currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, val email: String?, val displayName: String?) {
    internal val providers = mutableSetOf<String>()

    fun delete(): Task<Void?> {
        // Always succeeds, while Firebase fails with FirebaseAuthRecentLoginRequiredException when
        // the last sign-in is too old.
        auth.delete(this)
        return Tasks.forResult(null)
    }

    internal fun idToken(): String {
        // No exp, iat or aud claim and no signature, while real Firebase ID tokens are
        // RS256-signed and expire after an hour.
        val payload = JSONObject().put("iss", "https://securetoken.google.com/").put("sub", uid).put("email", email).put("name", displayName)
        return "${encode("""{"alg":"none","typ":"JWT"}""")}.${encode(payload.toString())}."
    }

    private fun encode(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val providerId: String, val isNewUser: Boolean)

class GetTokenResult internal constructor(val token: String?)

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String, val email: String?) :
    FirebaseAuthException(errorCode, message)
