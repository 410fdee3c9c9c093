// Stand-in for Google Play services' availability check (com.google.android.gms:play-services-base),
// which asks the device for the Google Play services app. Here too the answer comes from the package
// manager: the "com.google.android.gms" package must be installed and enabled, at least at the
// version asked for. Its error dialog names the failure.
package com.google.android.gms.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int =
        isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)

    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int {
        // Only presence, the enabled flag and the version are checked; Play services also checks
        // the package's signature and answers SERVICE_INVALID when it fails.
        val info = try {
            context.packageManager.getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return ConnectionResult.SERVICE_MISSING
        }
        return when {
            info.applicationInfo?.enabled == false -> ConnectionResult.SERVICE_DISABLED
            PackageInfoCompat.getLongVersionCode(info) < minApkVersion -> ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            else -> ConnectionResult.SUCCESS
        }
    }

    /** Null for SUCCESS; otherwise a dialog telling what is wrong with Google Play services. */
    fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int, cancelListener: DialogInterface.OnCancelListener?): Dialog? {
        if (errorCode == ConnectionResult.SUCCESS) return null
        // The dialog only shows the message, while the real one also offers to install, update or
        // enable Play services.
        return AlertDialog.Builder(activity)
            .setMessage("Google Play services: ${GoogleApiAvailabilityLight.getInstance().getErrorString(errorCode)}")
            .setOnCancelListener(cancelListener)
            .create()
    }

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
