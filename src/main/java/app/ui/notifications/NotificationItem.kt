/*
 * Gives the notification row a top-level name that takes the composer explicitly.
 */
package app.ui.notifications

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.rewards.Notification
import app.ui3.UiHelper

/** A row of the notification list (UiHelper.notificationItem), as compiled callers call it. */
fun NotificationItem(notification: Notification, onItemClick: () -> Unit, modifier: Modifier.Companion?, composer: Composer, changed: Int) {
    // Every argument, including the flags, is forwarded unchanged.
    UiHelper.notificationItem(notification, onItemClick, modifier, composer, changed)
}
