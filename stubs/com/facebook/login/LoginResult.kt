// Stand-in for the Facebook SDK's login result (com.facebook.android:facebook-login).
package com.facebook.login

import com.facebook.AccessToken

/**
 * Unlike the SDK's result, this has no denied permissions and no authentication token.
 */
class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String>)
