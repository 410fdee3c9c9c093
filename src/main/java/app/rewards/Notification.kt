/*
 * Holds one notification's title and optional description, icon, reward cents and creation
 * instant, plus its read state and optional args.
 */
package app.rewards

import android.support.v4.media.session.a_2
import kotlinx.datetime.Instant

data class Notification(
    val id: String,
    val createdAt: Instant?,
    val title: String,
    val description: String?,
    val iconImage: Media?,
    val rewardCents: Int?,
    val isRead: Boolean,
    val args: a_2?,
)
