/*
 * Wraps a notification list and its unread count, which is read from the key unread_count.
 */
package co.garvidex.app.data.network.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsContainerResponse(
    val notifications: List<NotificationResponse>?,
    @SerialName("unread_count")
    val unreadCount: Int?
)
