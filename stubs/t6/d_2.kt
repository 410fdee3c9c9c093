// Stand-in for Play in-app review's request task (com.google.android.play:review): asks the review
// service for a ReviewInfo and completes the source with it.
package t6

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo

class d_2(
    private val manager: f_2,
    private val source: TaskCompletionSource<Any>,
    private val result: TaskCompletionSource<Any>,
) : Runnable {
    override fun run() {
        // Never calls the Play Store service; completes at once.
        result.trySetResult(ReviewInfo())
    }
}
