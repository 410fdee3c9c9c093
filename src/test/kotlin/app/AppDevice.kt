/*
 * Builds the app's repositories and view models over one CashoutBackend's HTTP client, plus
 * helpers that tap a view and switch a VPN. AppDevice's init empties the config store and restarts
 * Koin with its own analytics, config and AuthManager, so view models that resolve those get the
 * same instances the test holds. flag, home, feed and keep are used between construction and stop.
 * stop blanks the flags, clears the view models, stops Koin and then the backend.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.auth.AppPackageManager
import app.auth.AuthManager
import app.auth.NotificationFetcher
import app.auth.OfferRepository
import app.auth.PopupRepository
import app.auth.RatingAndPermissionStore
import app.config.DataStore
import app.datetime.InstantUtils
import app.home.HomeViewModel
import app.mapper.FeedMapper
import app.mapper.ImageRefs
import app.mapper.JsonDataSource
import app.mapper.MapperHolder
import app.mapper.MessageDataSource
import app.mapper.NotificationMapper
import app.mapper.OfferMapper
import app.offers.OffersViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import loading.OffersLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tracking.Tracker

/**
 * The app's session, offer and device stores over [CashoutBackend]'s client, and the view models
 * built on them as the app binds them. The view models' own services (analytics, flags, AuthManager)
 * come from a Koin started here; [stop] ends it, and the next test's application starts the app's.
 */
class AppDevice(val cashout: CashoutBackend = CashoutBackend()) {
    val context = cashout.context
    val client = cashout.client
    val analytics = Analytics(context)
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val config = DataStore(remoteConfig, analytics, context)
    val device = RatingAndPermissionStore(context, remoteConfig, analytics, ActivityHolderImpl())
    val packages = AppPackageManager(context)
    /**
     * Both JsonDataSource instances skip JSON fields that have no matching property, rather than
     * failing to decode.
     */
    val session = PopupRepository(context, client, analytics, JsonDataSource(Json { ignoreUnknownKeys = true }), MessageDataSource(), config)
    private val mapper = OfferMapper(ImageRefs, ImageRefs, InstantUtils, packages)
    val offers = OfferRepository(client, mapper, FeedMapper(mapper), device, context, analytics, packages, MapperHolder(mapper))
    val notifications = NotificationFetcher(client, NotificationMapper(JsonDataSource(Json { ignoreUnknownKeys = true })))
    val authManager = AuthManager(analytics, client, session, offers, device, config, ActivityHolderImpl())
    val launcher = OffersLoader(packages, device, config, analytics)
    private val viewModels = ViewModelStore()

    init {
        // Blocks until the config store is empty, so values left by an earlier test cannot leak
        // into this one.
        runBlocking { config.clearDataStore() }
        // startKoin throws if a Koin is already running, such as one the application started, so
        // that one is stopped first.
        stopKoin()
        startKoin {
            androidContext(context)
            modules(module {
                single { analytics }
                single { config }
                single { authManager }
            })
        }
    }

    /**
     * Names set through flag, kept so that stop can blank each of them again.
     */
    private val flags = mutableSetOf<String>()

    /** Sets a remote flag (until [stop]); the flag store reads it on its first read. */
    fun flag(name: String, value: Any) {
        flags += name
        // The value is stored as its string form; for example, true becomes "true".
        remoteConfig.setValue(name, value.toString())
    }

    /**
     * Each view model goes through keep so that stop can clear it.
     */
    fun home(): HomeViewModel = keep(
        HomeViewModel(notifications, cashout.withdrawals, packages, session, authManager, offers, config, device, launcher, config, cashout.profiles),
    )

    fun feed(): OffersViewModel = keep(OffersViewModel(offers, cashout.withdrawals, Tracker(analytics), launcher))

    /**
     * Stored under its toString in the ViewModelStore, whose clear in stop reaches it.
     */
    fun <T : ViewModel> keep(viewModel: T): T = viewModel.also { viewModels.put(it.toString(), it) }

    fun stop() {
        // Clearing the view models cancels their jobs (a session start still retrying).
        viewModels.clear()
        // Each flag is reset to an empty string rather than removed.
        flags.forEach { remoteConfig.setValue(it, "") }
        stopKoin()
        // The backend stops last, after the view models and Koin that could still send requests to
        // it.
        cashout.stop()
    }
}

/** A finger's tap on [view] at ([x], [y]) in its own pixels: down, then up. */
fun touch(view: View, x: Float, y: Float) {
    // Down and up share one timestamp, so the tap takes no time at all.
    val time = SystemClock.uptimeMillis()
    // Each event is built with meta state 0, meaning no modifier keys are held.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
}

/** Turns a VPN on or off on the device's default network, as the connectivity callbacks see it. */
fun switchVpn(context: Context, on: Boolean) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    // Fresh capabilities carry no VPN transport, so when on is false the network reads as having
    // no VPN.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    // Every registered callback is called directly with the new capabilities, so listeners react
    // as they would to a change. activeNetwork must be non-null here.
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
}
