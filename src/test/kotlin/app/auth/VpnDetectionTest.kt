/*
 * Checks that a VPN transport on the network makes the store's vpnOrProxyDetected state true and
 * then false again, and that VpnStateCoroutine logs one analytics event for each change. The test
 * drives Robolectric's ConnectivityManager shadow directly. Each change replaces the network's
 * capabilities and notifies every registered callback. It then runs the coroutine with the store's
 * value as read after those callbacks, so the logged events follow the state.
 */
package app.auth

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolderImpl
import app.deeplink.VpnStateCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class VpnDetectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun vpnOnTheDefaultNetworkIsDetectedAndLogged() {
        val analytics = Analytics(app)
        val store = RatingAndPermissionStore(app, FirebaseRemoteConfig.getInstance(), analytics, ActivityHolderImpl())
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The same network object is used for both changes, so the callbacks see one network
        // switch its transport rather than two networks.
        val network = ShadowNetwork.newInstance(7)
        val vpnSeen = mutableStateOf(false)
        // The events list comes through the FirebaseAnalytics singleton, so it is cleared first to
        // leave only this test's events for the final check.
        val events = FirebaseAnalytics.getInstance(app).events.apply { clear() }

        fun change(vpn: Boolean) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            if (vpn) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            // The capabilities are stored before the callbacks fire, so a callback that reads them
            // back from the manager gets the new ones.
            connectivity.setNetworkCapabilities(network, capabilities)
            connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
            // vpnSeen is created once and passed to both calls, so whatever the coroutine records
            // there carries over from the first change to the second.
            runBlocking { VpnStateCoroutine(store.vpnOrProxyDetected.value, analytics, vpnSeen)(this) }
        }

        change(vpn = true)
        assertTrue(store.vpnOrProxyDetected.value)
        change(vpn = false)
        assertFalse(store.vpnOrProxyDetected.value)
        // One event per transition, in the order the changes were made.
        assertEquals(listOf("vpn.turned_on", "vpn.turned_off"), events.map { it.first })
    }
}
