@file:OptIn(ExperimentalPermissionsApi::class)

package U4

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

/** accompanist's permission statuses. */
object d_2 {
    /** The permission is granted. */
    @JvmField
    val a: PermissionStatus = PermissionStatus.Granted
}
