// Stand-in for Play in-app review's ReviewManager implementation (com.google.android.play:review):
// its connection to the Play Store app's review service, absent here, its package name and its logger.
package t6

import android.os.Handler
import android.util.Log
import java.util.Locale

class f_2(
    /** The connection to the Play Store's review service; null when the Play Store app is missing. */
    @JvmField val a: ReviewServiceConnection?,
    /** The package name the review is requested for. */
    @JvmField val b: String,
) {
    companion object {
        @JvmField
        val c = PlayCoreLogger("ReviewService")
    }
}

/** The review service connection; [a] gives the handler its calls are posted on. */
class ReviewServiceConnection(private val handler: Handler) {
    fun a(): Handler = handler
}

/** Play Core's logger: [a] is its tag prefix; [b] logs at info level when the "PlayCore" tag allows it. */
class PlayCoreLogger(@JvmField val a: String) {
    fun b(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", D8.J_2.d(a, String.format(Locale.US, format, *args)))
        }
    }
}
