package app.playservices

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.google.android.gms.common.GoogleApiAvailability

/** Google Play services' availability check. */
typealias PlayServicesAvailability = GoogleApiAvailability

val GoogleApiAvailability.Companion.instance: GoogleApiAvailability
    get() = GoogleApiAvailability.getInstance()

/** ConnectionResult.SUCCESS (0) when Google Play services of at least minApkVersion is usable. */
fun GoogleApiAvailability.checkAvailability(context: Context, minApkVersion: Int): Int =
    isGooglePlayServicesAvailable(context, minApkVersion)

fun GoogleApiAvailability.createErrorDialog(
    activity: Activity,
    errorCode: Int,
    requestCode: Int,
    cancelListener: DialogInterface.OnCancelListener?,
): Dialog? = getErrorDialog(activity, errorCode, requestCode, cancelListener)
