// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), which runs
// Facebook's login screen. Here the user logging in is the Facebook account on the device (the
// Facebook app's account in AccountManager, type "com.facebook.auth.login"); its "email" user data,
// if any, is the address shared when the "email" permission is asked for. With no such account the
// login is cancelled. The result reaches the callback from the main thread, as the screen's would.
package com.facebook.login

import android.accounts.AccountManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import org.json.JSONObject
import java.util.UUID

class LoginManager private constructor() {
    /**
     * This does nothing, whereas the SDK clears the current access token and profile.
     */
    fun logOut() {}

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as CallbackManagerImpl).callback = callback
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        (callbackManager as CallbackManagerImpl).callback = null
    }

    fun logIn(activityResultRegistryOwner: ActivityResultRegistryOwner, callbackManager: CallbackManager, permissions: Collection<String>) {
        val context = activityResultRegistryOwner as Context
        // The permissions go to the login dialog as one comma-separated scope.
        val scope = permissions.joinToString(",").split(',').map { it.trim() }.toSet()
        val accountManager = AccountManager.get(context)
        val account = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()
        // No login screen is shown: the result is built from the device account and posted to the
        // main thread, while the SDK starts its login activity and reports through the activity
        // result.
        Handler(Looper.getMainLooper()).post {
            val callback = (callbackManager as CallbackManagerImpl).callback ?: return@post
            if (account == null) {
                callback.onCancel()
                return@post
            }
            val userId = UUID.nameUUIDFromBytes(account.name.toByteArray()).mostSignificantBits.toULong().toString()
            val email = accountManager.getUserData(account, "email")?.takeIf { "email" in scope }
            val profile = JSONObject().put("id", userId).put("name", account.name).put("email", email)
            val token = "EAA" + Base64.encodeToString(
                profile.toString().toByteArray(),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
            )
            callback.onSuccess(LoginResult(AccessToken(token, userId), scope))
        }
    }

    companion object {
        /** The account type of the Facebook app's account. */
        const val ACCOUNT_TYPE = "com.facebook.auth.login"

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
