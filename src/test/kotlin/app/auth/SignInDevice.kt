/*
 * Prepares one sign-in test's device. It turns off the platform Credential Manager, builds an
 * activity holder and the app's stores and AuthManager on a bare OkHttp client, signs Firebase out
 * and registers the Play services credential provider. The field initializers run in order between
 * the two init blocks, so the service is switched off before any store is built. Tests then
 * install Play services and add Google or Facebook accounts through the shadows before starting a
 * sign-in.
 */
package app.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.activity.ActivityHolderImpl
import app.config.DataStore
import app.datetime.InstantUtils
import app.mapper.FeedMapper
import app.mapper.ImageRefs
import app.mapper.JsonDataSource
import app.mapper.MapperHolder
import app.mapper.MessageDataSource
import app.mapper.OfferMapper
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.facebook.login.LoginManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

/**
 * The device and app a sign-in test runs on: an activity on screen, the app's AuthManager over its
 * real stores, Google Play services and the Credential Manager provider the manifest declares.
 */
class SignInDevice(val app: Application) {
    init {
        // Robolectric's platform Credential Manager (API 34+) never answers; without it,
        // Credential Manager uses the provider the manifest declares, as on older devices.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    /**
     * setup takes the activity to resumed before AuthManager receives the holder.
     */
    val holder = ActivityHolderImpl().apply {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }
    val analytics = Analytics(app)
    /**
     * A client with no base URL, content negotiation or auth header.
     */
    val client = HttpClient(OkHttp)
    /**
     * Both stores read the same FirebaseRemoteConfig singleton.
     */
    val config = DataStore(FirebaseRemoteConfig.getInstance(), analytics, app)
    val session = PopupRepository(app, client, analytics, JsonDataSource(Json), MessageDataSource(), config)
    val device = RatingAndPermissionStore(app, FirebaseRemoteConfig.getInstance(), analytics, holder)
    private val packages = AppPackageManager(app)
    private val mapper = OfferMapper(ImageRefs, ImageRefs, InstantUtils, packages)
    val offers = OfferRepository(client, mapper, FeedMapper(mapper), device, app, analytics, packages, MapperHolder(mapper))
    /**
     * Shares holder, so sign-in flows run against the activity built above.
     */
    val authManager = AuthManager(analytics, client, session, offers, device, config, holder)

    init {
        // Each test starts signed out.
        FirebaseAuth.getInstance().signOut()
        // What play-services-auth's manifest declares: the provider CredentialProviderFactory looks up.
        shadowOf(app.packageManager).addOrUpdateService(
            ServiceInfo().apply {
                // Registered under the app's own package, where a library manifest's service ends
                // up once merged into the app.
                packageName = app.packageName
                name = "androidx.credentials.playservices.CredentialProviderMetadataHolder"
                metaData = Bundle().apply {
                    // The metadata key and value that CredentialProviderFactory reads to choose
                    // the Play services implementation.
                    putString(
                        "androidx.credentials.CREDENTIAL_PROVIDER_KEY",
                        "androidx.credentials.playservices.CredentialProviderPlayServicesImpl",
                    )
                }
            },
        )
    }

    fun installPlayServices() {
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE
                // Set to the version GoogleApiAvailabilityLight requires, so the availability
                // check accepts the package.
                longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
                // A bare PackageInfo has no applicationInfo, so one is filled in with the same
                // package name.
                applicationInfo = ApplicationInfo().apply { packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE }
            },
        )
    }

    fun addGoogleAccount(email: String) {
        // Added under the com.google account type that Google accounts use.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
    }

    fun addFacebookAccount(name: String, email: String?) {
        // Facebook accounts are added under LoginManager.ACCOUNT_TYPE.
        val account = Account(name, LoginManager.ACCOUNT_TYPE)
        shadowOf(AccountManager.get(app)).addAccount(account)
        // With a null email no user data is set; the view model test relies on this to hit the
        // missing-email error.
        if (email != null) AccountManager.get(app).setUserData(account, "email", email)
    }
}
