/*
 * Carries the offer id of a completed task for a notification.
 */
package app.rewards

import android.support.v4.media.session.AppMetrikaNotificationArgs

data class TaskCompletedNotificationArgs(val offerId: String) : AppMetrikaNotificationArgs(11)
