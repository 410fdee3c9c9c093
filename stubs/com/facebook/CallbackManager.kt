// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core), which hands
// the login screen's result to the callback registered for it.
package com.facebook

import com.facebook.login.LoginResult

interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    var callback: FacebookCallback<LoginResult>? = null
}
