package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * args stays a raw JsonElement, so any JSON shape decodes regardless of type.
 */
@Serializable
data class PopupResponse(val id: String?, val type: String?, val args: JsonElement?)
