// Stand-in for Play Core's service call wrapper (com.google.android.play:review): runs the request
// task on the service connection's handler.
package u6

import com.google.android.gms.tasks.TaskCompletionSource
import t6.ReviewServiceConnection

class h_2(
    private val service: ReviewServiceConnection,
    private val source: TaskCompletionSource<Any>,
    private val result: TaskCompletionSource<Any>,
    private val task: Runnable,
) : Runnable {
    /**
     * Runs the task inline; service, source and result go unused.
     */
    override fun run() = task.run()
}
