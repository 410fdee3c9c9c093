package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * A null popups list is distinct from an empty one; callers must handle both.
 */
@Serializable
data class PopupsContainerResponse(
        val popups: List<PopupResponse>?
)
