// Stand-in for Play in-app review (com.google.android.play:review), which shows Google Play's
// rating sheet: the flow is recorded as launched instead of shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    val launchedFlows = mutableListOf<Activity>()

    /**
     * Always succeeds at once, while Play's request can fail with a ReviewException.
     */
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        launchedFlows += activity
        return Tasks.forResult(null)
    }
}

object ReviewManagerFactory {
    private val manager = ReviewManager()

    @JvmStatic
    fun create(context: Context): ReviewManager = manager
}
