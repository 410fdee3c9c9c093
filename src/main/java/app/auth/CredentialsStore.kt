package app.auth

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the device's advertising ID from Google Play services; this blocks, so callers use an IO
 * thread.
 */
class CredentialsStore(private val context: Context) {
    /**
     * The ID, or "" when the device has none.
     */
    fun readStoredId(): String = AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
}
