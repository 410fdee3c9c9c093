// Stand-in for Credential Manager's Google Play services provider
// (androidx.credentials:credentials-play-services-auth), which shows Google's account chooser and
// returns a Google ID token for the chosen account. Here the accounts are the device's Google
// accounts in AccountManager (type "com.google"), and the first one is chosen; with none, the
// request fails with NoCredentialException, as it does on a device without accounts. The ID token
// is an unsigned JWT of the account (sub, email, name) for the requested client id. It is found by
// CredentialProviderFactory through the manifest's androidx.credentials.CREDENTIAL_PROVIDER_KEY
// meta-data, and is available when Google Play services is.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
        if (option == null || account == null) {
            executor.execute { callback.onError(NoCredentialException("No credentials available")) }
            return
        }
        val email = account.name
        val name = email.substringBefore('@')
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.serverClientId)
            .put("sub", UUID.nameUUIDFromBytes(email.toByteArray()).mostSignificantBits.toULong().toString())
            .put("email", email)
            .put("name", name)
        val idToken = "${encode("""{"alg":"none","typ":"JWT"}""")}.${encode(claims.toString())}."
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken).setDisplayName(name).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Not supported by this provider")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun encode(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
