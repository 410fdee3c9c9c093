/*
 * Re-exports a constant of GoogleApiAvailabilityLight under a name of the app's own.
 */
package app.playservices

import com.google.android.gms.common.GoogleApiAvailabilityLight

object PlayServicesVersion {
    /** The Google Play services version the app's Play services libraries need. */
    val MIN_VERSION_CODE: Int = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
