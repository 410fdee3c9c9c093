// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core), which hands
// the login screen's result to the callback registered for it.
package com.facebook

import com.facebook.login.LoginResult

/**
 * Unlike the SDK's interface, this one declares no onActivityResult, so LoginManager calls the
 * registered callback directly.
 */
interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    /** The callbacks registered, by request code; the login's is [RequestCodeOffset.Login]'s. */
    val callbacks = mutableMapOf<Int, FacebookCallback<LoginResult>>()

    var callback: FacebookCallback<LoginResult>?
        get() = callbacks[RequestCodeOffset.Login.toRequestCode()]
        set(value) {
            if (value == null) callbacks.remove(RequestCodeOffset.Login.toRequestCode())
            else callbacks[RequestCodeOffset.Login.toRequestCode()] = value
        }

    /** The request codes of the SDK's screens, from the SDK's offset on. */
    enum class RequestCodeOffset {
        Login;

        /**
         * Always 0xface plus the ordinal, whereas the SDK adds the ordinal to its configurable
         * callback request code offset, which defaults to 0xface.
         */
        fun toRequestCode(): Int = 0xface + ordinal
    }
}
