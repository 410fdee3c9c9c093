// Stand-in for Firebase Authentication's credentials (com.google.firebase:firebase-auth): a Google
// ID token or a Facebook access token, which the stand-in FirebaseAuth reads the identity from.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

abstract class AuthCredential internal constructor(val provider: String) {
    internal class Identity(val id: String, val email: String?, val name: String?)

    /** Who the token says the user is, or null when it can't be read. */
    internal abstract fun identity(): Identity?

    /** The JSON object a token carries base64url-encoded, or null. */
    internal fun decode(encoded: String?): JSONObject? = runCatching {
        /**
         * No signature or expiry is checked, while Firebase's servers verify a token before
         * signing the user in.
         */
        JSONObject(String(Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    }.getOrNull()
}

class GoogleAuthCredential internal constructor(val idToken: String?, val accessToken: String?) :
    AuthCredential(GoogleAuthProvider.PROVIDER_ID) {
    // The ID token is a JWT: its middle part holds the claims (sub, email, name).
    override fun identity(): Identity? {
        val claims = decode(idToken?.split('.')?.getOrNull(1)) ?: return null
        return Identity(claims.optString("sub").ifEmpty { return null }, claims.optString("email").ifEmpty { null },
            claims.optString("name").ifEmpty { null })
    }
}

class FacebookAuthCredential internal constructor(val accessToken: String) : AuthCredential(FacebookAuthProvider.PROVIDER_ID) {
    // What the Graph API returns for the token (id, name, email if the user shared it).
    override fun identity(): Identity? {
        // Reads the profile from the token itself, while Firebase looks it up through Facebook's
        // Graph API.
        val profile = decode(accessToken.removePrefix("EAA")) ?: return null
        return Identity(profile.optString("id").ifEmpty { return null }, profile.optString("email").ifEmpty { null },
            profile.optString("name").ifEmpty { null })
    }
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = FacebookAuthCredential(accessToken)
}
