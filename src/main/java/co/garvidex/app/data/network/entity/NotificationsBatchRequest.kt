/*
 * Request body with one required read flag, sent under the key is_read.
 */
package co.garvidex.app.data.network.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsBatchRequest (
    @SerialName("is_read")
    val isRead: Boolean
)
