package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * args stays a raw JsonElement, so any JSON shape decodes without a fixed schema.
 */
@Serializable
data class NotificationResponse(
    val id: String?,
    val createdAt: String?,
    val title: String?,
    val description: String?,
    val iconImageId: String?,
    val rewardCents: Int?,
    val isRead: Boolean?,
    val type: String?,
    val args: JsonElement?,
)
