/*
 * Signs a user in to Firebase through a Facebook login, turning the Facebook SDK's callback flow
 * into one suspending call. The access token from that callback becomes a Firebase credential. A
 * signed-in user with an e-mail is logged as a sign-in event and returned. A user without an
 * e-mail is deleted again and reported as FacebookLoginException. A Firebase account collision is
 * logged with the e-mail's domain and rethrown as AccountCollisionException.
 */
package app.auth

import app.analytics.logEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.auth
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Logs in with Facebook and signs in to Firebase with the resulting access token.
 * If the Firebase user has no e-mail, that user is deleted and [FacebookLoginException] is thrown.
 */
suspend fun AuthManagerImpl.facebookSignIn(): AuthResult {
    // Wraps the Facebook login flow until its callback delivers an access token
    val accessToken = suspendCancellableCoroutine<AccessToken> { cont ->
        val loginManager = LoginManager.getInstance()
        // Logging out first clears any earlier Facebook session before a new login starts.
        loginManager.logOut()

        val callbackManager = CallbackManager.Factory.create()
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    cont.resume(result.accessToken)
                }

                override fun onCancel() {
                    // Cancelling the continuation makes facebookSignIn throw CancellationException
                    // to its caller instead of returning a result.
                    cont.cancel()
                }

                override fun onError(error: FacebookException) {
                    cont.resumeWithException(error)
                }
            },
        )

        // Throws IllegalArgumentException when no activity is held, after the callback is already
        // registered.
        val holderActivity = requireNotNull(activityHolder.activity) { "Activity not found" }

        val readPermissions = listOf("email, public_profile")
        loginManager.logIn(holderActivity, callbackManager, readPermissions)

        // Unregisters the callback if the caller's coroutine is cancelled while the login is still
        // open.
        cont.invokeOnCancellation {
            loginManager.unregisterCallback(callbackManager)
        }
    }

    val credential = FacebookAuthProvider.getCredential(accessToken.token)

    try {
        val authResult = Firebase.auth.signInWithCredential(credential).await()

        val email = authResult.user?.email
        if (email != null) {
            // True only when Firebase reports isNewUser as false; a missing additionalUserInfo
            // counts as a new user.
            val isExistingUser = authResult.additionalUserInfo?.isNewUser == false
            logSignInEvent("Facebook", email, isExistingUser)
            return authResult
        }

        analytics.logEvent(
            "error.sign_up_email_missing",
            "signup_method" to "Facebook",
        )

        // Without an e-mail, the signed-in Firebase user is deleted again
        authResult.user?.delete()?.await()
        throw FacebookLoginException(null)
    } catch (exception: FirebaseAuthUserCollisionException) {
        handleSignInFailure(exception)
    }
}

private fun AuthManagerImpl.handleSignInFailure(
    disabled: FirebaseAuthUserCollisionException,
): Nothing {
    val email = disabled.email.orEmpty()
    analytics.logEvent(
        "error.sign_up_email_collision",
        "signup_method" to "Facebook",
        "email_domain" to email.substringAfter('@', ""),
    )
    throw AccountCollisionException(disabled)
}
