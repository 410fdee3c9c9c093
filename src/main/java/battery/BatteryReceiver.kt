/*
 * A broadcast receiver whose onReceive returns at once and reads neither the context nor the
 * intent.
 */
package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for the sticky battery broadcast while MainActivity exists; nothing in the app reads
 * the battery state, so a broadcast changes nothing.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
