/*
 * Drives Google sign-in through the Credential Manager and a full sign-out. getGoogleIdToken asks
 * a credential provider for a Google ID token credential. signInWithGoogle first checks Play
 * services, then exchanges that token for a Firebase sign-in and logs a sign_in or sign_up event.
 * refreshSignedIn and runOnIo set signedIn from whether a Firebase access token can be fetched.
 * signOut signs out of Firebase, drops the HTTP client's bearer token, resets session, offer,
 * rating and data-store state, clears user ids in crash reporting, analytics and attribution,
 * deletes the messaging token and finally emits on events.
 */
package app.auth

import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Message
import app.activity.ActivityHolder
import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.analytics.logEvent
import app.analytics.reset
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import app.config.DataStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.credentials.CallbackExecutor
import app.credentials.CredentialCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.CredentialProvider
import androidx.credentials.CustomCredential
import androidx.credentials.CredentialProviderFrameworkImpl
import androidx.credentials.exceptions.NoCredentialException
import app.credentials.exceptions.ProviderConfigurationException
import app.credentials.google.GoogleCredentialOption
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import androidx.credentials.CredentialProviderFactory
import app.domain.OfferApi
import app.data.DeviceRepository
import app.firebase.GoogleSignInCredential
import logging.LogLevel
import logging.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import app.playservices.PlayServicesVersion
import app.util.AppUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.singular.sdk.Singular
import io.ktor.client.plugins.auth.h_2
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Coordinates Google sign-in and a full sign-out. activityHolder, offerApi and deviceRepository
 * are cast to concrete classes inside, so they must be those classes or the calls throw
 * ClassCastException.
 */
class AuthManager(
    val analytics: Analytics,
    private val client: HttpClient,
    private val sessionState: SessionState,
    private val offerApi: OfferApi,
    private val deviceRepository: DeviceRepository,
    private val dataStore: DataStore,
    val activityHolder: ActivityHolder
) {
    /**
     * The one buffered slot lets the non-suspending tryEmit in signOut succeed while a collector
     * is busy; with no subscriber at all the emission is simply dropped.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Written by refreshSignedIn with the latest token check and set to false by signOut.
     */
    var signedIn = false

    /**
     * Passing false lets Firebase return its cached token instead of forcing a refresh; await
     * throws if the task fails, which refreshSignedIn treats as signed out.
     */
    suspend fun fetchAccessToken(): String? {
        return AppUtils.firebaseAuth.getAccessToken(false).await().token
    }

    /**
     * Returns an empty token instead of throwing when no activity is attached. Throws
     * IllegalStateException for a non-Google credential type and GoogleIdTokenParsingException for a
     * missing or empty id or token.
     */
    suspend fun getGoogleIdToken(): String {
        val holder = activityHolder as ActivityHolderImpl
        if (holder.activity == null) return ""
        val googleIdOption = GoogleCredentialOption()
        val activity = holder.activity ?: return ""
        val options = ArrayList<GetGoogleIdOption>()
        options.add(googleIdOption)
        val credentialRequest = GetCredentialRequest(options.toList())

        // Turns the callback-style provider call into a suspend call: the continuation is handed
        // to CredentialCallback, and the coroutine waits until that callback completes it.
        val credentialResponse = suspendCancellableCoroutine<GetCredentialResponse> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the signal that was passed to the provider, so the
            // provider is told to abandon the pending request.
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = CredentialCallback(continuation)
            val executor = CallbackExecutor()
            val factory = CredentialProviderFactory(activity)
            val sdkInt = Build.VERSION.SDK_INT
            var provider: CredentialProvider? = null
            // Prefer the platform provider on API 34+, otherwise fall back to the factory's provider
            if (sdkInt >= 34) {
                val frameworkProvider = CredentialProviderFrameworkImpl(activity)
                // On API 34+, a device where the framework service is not available falls through
                // to the factory's provider just below.
                if (frameworkProvider.isAvailableOnDevice()) {
                    provider = frameworkProvider
                }
                if (provider == null) {
                    provider = factory.getBestAvailableProvider()
                }
            } else if (sdkInt <= 33) {
                provider = factory.getBestAvailableProvider()
            }
            if (provider == null) {
                // Having no provider is reported through the same callback that a provider result
                // would use.
                callback.onError(
                    ProviderConfigurationException(
                        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        0
                    )
                )
            } else {
                provider.onGetCredential(activity, credentialRequest, signal, executor, callback)
            }
        }
        val credentialResponseCredential = credentialResponse.credential
        // Only a CustomCredential whose type is the Google ID token type is accepted; any other
        // credential ends in IllegalStateException naming its type.
        val credential = when {
            credentialResponseCredential is CustomCredential &&
                    credentialResponseCredential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                credentialResponseCredential.data as Bundle
            }

            else -> {
                throw IllegalStateException(
                    "Unsupported credential type: ${credentialResponseCredential.type}"
                )
            }
        }
        // Any failure here, including a missing key hitting !! or an empty id or token, is
        // rethrown as GoogleIdTokenParsingException.
        try {
            val bundle = Bundle()
            val id = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!
            val idToken = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", id)
            val displayName = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            val profilePictureUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                credential.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
            } else {
                // This behavior was deprecated in API33, so use this only for older APIs.
                @Suppress("DEPRECATION")
                credential.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            }
            val phoneNumber = credential.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", idToken)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", displayName)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME", familyName)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME", givenName)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER", phoneNumber)
            bundle.putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", profilePictureUri)

            // require throws IllegalArgumentException, which the catch below turns into
            // GoogleIdTokenParsingException.
            require(id.isNotEmpty()) { "id should not be empty" }
            require(idToken.isNotEmpty()) { "idToken should not be empty" }


            return idToken
        } catch (e: Exception) {
            throw GoogleIdTokenParsingException(e)
        }
    }

    /**
     * Any exception from fetchAccessToken counts as signed out, as does a null token; a
     * cancellation is passed on. The result is also cached in signedIn.
     */
    suspend fun refreshSignedIn(): Boolean {
        // runCatching also catches CancellationException, so it is rethrown here; otherwise a
        // cancelled caller would record signedIn as false.
        val token = runCatching {
            fetchAccessToken()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val isSignedIn = token != null
        signedIn = isSignedIn
        return isSignedIn
    }

    fun logSignInEvent(signupMethod: String, email: String?, isReturningUser: Boolean) {
        val event = if (isReturningUser) "sign_in" else "sign_up"
        analytics.logEvent(
            event,
            "signup_method" to signupMethod,
            "email_domain" to (email ?: "").substringAfter('@', "")
        )
    }

    /**
     * The Boolean from refreshSignedIn is discarded, so callers see the result only through
     * signedIn.
     */
    suspend fun runOnIo() {
        withContext(Dispatchers.IO) {
            refreshSignedIn()
        }
    }

    @Throws(NoCredentialException::class, GooglePlayServicesNotAvailableException::class)
    suspend fun signInWithGoogle() {
        val availability = GoogleApiAvailability.getInstance()
        val holder = activityHolder as ActivityHolderImpl
        val activity = holder.activity
        // The Play services check runs only when an activity is attached; without one,
        // getGoogleIdToken returns an empty token.
        if (activity != null) {
            val resultCode =
                availability.isGooglePlayServicesAvailable(activity, PlayServicesVersion.MIN_VERSION_CODE)
            // 0 is ConnectionResult.SUCCESS. Any other code shows Play services' resolution dialog
            // when one exists (getErrorDialog may return null) and then throws with that code.
            if (resultCode != 0) {
                val dialogActivity = holder.activity ?: throw IllegalArgumentException("Activity not found")
                val dialog = availability.getErrorDialog(dialogActivity, resultCode, 0, null)
                dialog?.show()
                throw GooglePlayServicesNotAvailableException(resultCode)
            }
        }
        try {
            val idToken = getGoogleIdToken()
            val credential = GoogleSignInCredential(idToken, null)
            val authResult = AppUtils.firebaseAuth.signInWithCredential(credential).await()
            // isNewUser must be exactly false to count as returning, so a missing
            // additionalUserInfo is logged as sign_up.
            val isReturningUser = authResult.additionalUserInfo?.isNewUser == false
            logSignInEvent(
                signupMethod = "Google",
                email = authResult.user?.email,
                isReturningUser = isReturningUser
            )
        } catch (e: NoCredentialException) {
            // Only NoCredentialException is logged here, at INFO, and it is rethrown so the caller
            // still handles it; other failures pass through unlogged.
            Logger.log(
                LogLevel.INFO,
                e,
                "No Google credential available"
            )
            throw e
        }
    }

    fun signOut() {
        // Cleared first, so signedIn reads false while the rest of the cleanup is still running.
        signedIn = false
        val firebaseAuth = AppUtils.firebaseAuth
        firebaseAuth.signOut()
        // Clear the bearer token held by the Ktor auth plugin
        val authProviders = client.attributes.getOrNull(h_2.d) as List<*>?
        (authProviders ?: emptyList<Any>())
            .filterIsInstance<BearerAuthProvider>()
            .firstOrNull()
            ?.clearToken()
        // Clear user-specific state
        sessionState.initialized = false
        // Together with initialized = false, this puts the session back into its not-yet-loaded
        // state for the next user.
        sessionState.loadingState.value = true

        val offerRepository = offerApi as OfferRepository
        offerRepository.cache = null
        // runBlocking blocks the calling thread until each suspend clear finishes, so signOut
        // returns only after the offer cache, ratings and permissions, and data store are cleared.
        runBlocking { offerRepository.clearCache() }

        val ratingStore = deviceRepository as RatingAndPermissionStore
        runBlocking { ratingStore.resetRatingAndPermissions() }

        runBlocking { dataStore.clearDataStore() }
        // Logged before the user ids are cleared below, so the event is still tied to the user who
        // is signing out.
        analytics.logEvent("sign_out")
        // Clear the user id in crash reports and analytics
        FirebaseCrashlytics.getInstance().setUserId("")
        analytics.setUserId(null)
        // Reset the event tracker's stored identity
        val tracker = analytics.tracker
        tracker.reset()
        // Clear the user id in attribution; the SDK logs and swallows its own failures so the rest
        // of sign-out still runs.
        Singular.unsetCustomUserId()
        analytics.reset()
        // Delete the FCM registration token
        FirebaseMessaging.getInstance().deleteToken()

        // Emitted last, so collectors are notified only after every cleanup step above has run.
        events.tryEmit(Unit)
    }
}
