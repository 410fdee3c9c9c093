/*
 * Carries one notification (id, creation time, text, icon, reward in cents, read flag, type and a
 * free-form args payload) to and from the wire format through NotificationResponseSerializer.
 * Decoding goes through the seen-mask constructor, which passes id through checkSeen and the other
 * eight values straight on. Encoding goes through the companion's write function, one element per
 * index in declaration order.
 */
package co.garvidex.app.data.network.entity

import app.network.serializers.NotificationResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

/**
 * createdAt stays a raw String and args an untyped JsonElement, so neither is parsed here. The
 * mask 0x1FF has nine set bits, one for each element from index 0 to 8.
 */
@Serializable(with = NotificationResponseSerializer::class)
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
) {
    /**
     * The seen-mask constructor that [NotificationResponseSerializer] decodes into, as the
     * serialization plugin writes it: bit i of [seen0] tells that element i arrived, and each
     * element is required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        id: String?,
        createdAt: String?,
        title: String?,
        description: String?,
        iconImageId: String?,
        rewardCents: Int?,
        isRead: Boolean?,
        type: String?,
        args: JsonElement?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(id, seen0, 0x1FF, NotificationResponseSerializer.descriptor),
        createdAt,
        title,
        description,
        iconImageId,
        rewardCents,
        isRead,
        type,
        args,
    )

    /**
     * Indices must follow the element order of NotificationResponseSerializer.descriptor, which
     * also fixes the seen0 bits on decode.
     */
    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [NotificationResponseSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self$composeApp_prodRelease`(
            self: NotificationResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.createdAt)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.title)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.description)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.iconImageId)
            // Each element uses the built-in serializer of its property type, such as Int for
            // rewardCents.
            output.encodeNullableSerializableElement(serialDesc, 5, Int.serializer(), self.rewardCents)
            output.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), self.isRead)
            output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), self.type)
            // args uses JsonElement's own serializer, so any tree it holds passes through as it
            // is.
            output.encodeNullableSerializableElement(serialDesc, 8, JsonElement.serializer(), self.args)
        }
    }
}
