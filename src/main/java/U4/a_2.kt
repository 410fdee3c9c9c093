/*
 * Tracks one Android runtime permission as observable Compose state. On construction it queries
 * the system once and stores the result in d. b returns that stored value without asking again,
 * while a performs a fresh query. A caller therefore refreshes the state by writing a() into d,
 * for instance with setValue after a permission request returns, and that write recomposes
 * whatever read d.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package U4

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

/**
 * The status of one runtime [permission] as Compose state (accompanist's MutablePermissionState,
 * internal there).
 */
class a_2(val permission: String, private val context: Context, private val activity: Activity) {
    /** The status as last read. */
    val d: MutableState<PermissionStatus> = mutableStateOf(a())

    /** The status as last read. */
    fun b(): PermissionStatus = d.value

    /**
     * The status now: granted, or denied with whether the user should first be shown why it is
     * needed.
     */
    fun a(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            // Granted carries nothing more; any check result other than PERMISSION_GRANTED falls
            // to the branch below.
            PermissionStatus.Granted
        } else {
            // The rationale flag is asked of the activity, not the context, because only an
            // activity can say whether the system advises explaining the request first.
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}

/** Sets this state's value. */
fun <T> MutableState<T>.setValue(value: T) {
    // Assigning value is a snapshot write, so composables that read this state are scheduled to
    // recompose, subject to the state's mutation policy.
    this.value = value
}
