/*
 * Feeds connectivity events into networkMonitor's vpnOrProxyDetected state. Each of the four
 * callbacks asks isVpnOrProxyActive about the network it was handed and stores the answer. It
 * receives events only while registered with ConnectivityManager.
 */
package app.auth

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Every callback recomputes vpnOrProxyDetected from the network's current VPN or proxy status, so the most
 * recent event decides the value.
 */
class NetworkMonitorCallback(private val networkMonitor: RatingAndPermissionStore) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        networkMonitor.vpnOrProxyDetected.value = networkMonitor.isVpnOrProxyActive(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        networkMonitor.vpnOrProxyDetected.value = networkMonitor.isVpnOrProxyActive(network)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        networkMonitor.vpnOrProxyDetected.value = networkMonitor.isVpnOrProxyActive(network)
    }

    override fun onLost(network: Network) {
        // The lost network is queried like the others, and the answer stays in place until the
        // next callback.
        networkMonitor.vpnOrProxyDetected.value = networkMonitor.isVpnOrProxyActive(network)
    }
}
