package e

import android.app.Activity
import android.window.OnBackInvokedDispatcher

/** The API 33 calls of androidx.activity (its Api33Impl). */
object g {
    /** The back dispatcher of [activity]. */
    @JvmStatic
    fun a(activity: Activity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
}
