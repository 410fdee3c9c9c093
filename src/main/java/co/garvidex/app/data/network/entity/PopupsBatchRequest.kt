package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * isRead has no default, so it is always encoded, even when false.
 */
@Serializable data class PopupsBatchRequest(val isRead: Boolean)
