/*
 * Reacts to a VPN enabled flag by updating shared Compose state and logging analytics events; the
 * state is set to true on enable and is never set back to false here.
 */
package app.deeplink

import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.analytics.logEvent
import kotlinx.coroutines.CoroutineScope

class VpnStateCoroutine(
    private val enabled: Boolean,
    private val context: Analytics,
    private val vpnState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.enabled) {
            this.vpnState.value = true
            this.context.logEvent("vpn.turned_on")
        } else if (this.vpnState.value) {
            // Only report turning off once the VPN has been seen on.
            this.context.logEvent("vpn.turned_off")
        }
    }
}
