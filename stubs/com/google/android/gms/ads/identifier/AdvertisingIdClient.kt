// Stand-in for Google Play services' advertising ID (com.google.android.gms:play-services-ads-identifier),
// which asks the device's Play services for the user's resettable ad ID. Here each install gets a
// random ID kept in its preferences; a user who limits ad tracking (limitAdTracking, set by a test)
// reads the all-zero ID, as on a device.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    @JvmStatic
    var limitAdTracking = false

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    /**
     * Never throws and works on any thread, unlike Play services, which throws
     * IllegalStateException when called on the main thread.
     */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        if (limitAdTracking) return Info("00000000-0000-0000-0000-000000000000", true)
        val preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        val id = preferences.getString("id", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("id", it).apply()
        }
        return Info(id, false)
    }
}
