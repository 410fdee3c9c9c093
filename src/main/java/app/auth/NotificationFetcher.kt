/*
 * Fetches the "notifications" resource with a Ktor client and decodes the body into a container
 * response. As a side effect it writes the server's unread count into a state flow, then maps each
 * entry into a Notification. The arguments of each entry are decoded by its type string. The
 * notifications list must be present, because the non-null assertion throws after the count has
 * already been updated.
 */
package app.auth

import app.datetime.InstantUtils
import app.mapper.ImageRefs
import app.mapper.NotificationMapper
import app.rewards.Notification
import app.rewards.TaskCompletedNotificationArgs
import app.rewards.WithdrawalReadyNotificationArgs
import co.garvidex.app.data.network.entity.NotificationsContainerResponse
import co.garvidex.app.data.network.entity.TaskCompletedNotificationArgsResponse
import co.garvidex.app.data.network.entity.WithdrawalReadyNotificationArgsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogLevel
import logging.Logger

class NotificationFetcher(
    private val apiClient: HttpClient,
    private val converter: NotificationMapper,
) {
    /**
     * Holds the unread count from the last fetch. It starts at 0 and falls back to 0 when the
     * server leaves the count out, and collectors see each update.
     */
    val unreadCount = MutableStateFlow(0)

    suspend fun fetchNotifications(): List<Notification> {
        return apiClient.get("notifications") {
        }.let { resp ->
            val notificationsContainer = resp.body<NotificationsContainerResponse>()

            unreadCount.value = notificationsContainer.unreadCount ?: 0

            notificationsContainer.notifications!!.map {
                // Arguments are decoded according to the notification type; unknown types get none
                val args = it.args?.let { element ->
                    val json = converter.argsMapper.json
                    // Only "task_completed" and "withdrawal_ready" carry typed arguments. A
                    // decoding failure is logged at DEBUG and leaves args null, so one malformed
                    // entry does not fail the whole list.
                    when (it.type) {
                        "task_completed" -> runCatching {
                            json.decodeFromJsonElement(TaskCompletedNotificationArgsResponse.serializer(), element)
                        }.onFailure { e ->
                            Logger.log(LogLevel.DEBUG, e, "Failed to parse $json")
                        }.getOrNull()?.let { response -> TaskCompletedNotificationArgs(response.offerId) }
                        "withdrawal_ready" -> runCatching {
                            json.decodeFromJsonElement(WithdrawalReadyNotificationArgsResponse.serializer(), element)
                        }.onFailure { e ->
                            Logger.log(LogLevel.DEBUG, e, "Failed to parse $json")
                        }.getOrNull()?.let { response -> WithdrawalReadyNotificationArgs(response.withdrawalId) }
                        else -> null
                    }
                }
                // When a field is missing, the id and title become empty strings and isRead
                // becomes true, so that entry is shown as read.
                Notification(
                    id = it.id ?: "",
                    createdAt = it.createdAt?.let { InstantUtils.parseInstant(it) },
                    title = it.title ?: "",
                    description = it.description,
                    iconImage = it.iconImageId?.let { ImageRefs.fromId(it) },
                    rewardCents = it.rewardCents,
                    isRead = it.isRead ?: true, // keep true as default
                    args = args,
                )
            }
        }
    }
}
