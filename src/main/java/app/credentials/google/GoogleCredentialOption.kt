package app.credentials.google

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** The OAuth client id of the backend's Firebase project, the audience of the Google ID token. */
private const val SERVER_CLIENT_ID = "garvidex-app.apps.googleusercontent.com"

/**
 * Asks Credential Manager for a Google ID token of any of the device's Google accounts, so that new
 * users can sign up as well as returning ones sign in.
 */
fun GoogleCredentialOption(): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setServerClientId(SERVER_CLIENT_ID)
        .setFilterByAuthorizedAccounts(false)
        .build()
