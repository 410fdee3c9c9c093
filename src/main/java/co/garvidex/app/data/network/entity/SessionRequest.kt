/*
 * Holds the nine values of a session request and lets SessionRequestSerializer move them to and
 * from a wire format. Decoding enters through the internal seen-mask constructor, which passes the
 * mask and first value to checkSeen, then asserts non-null on each non-nullable property, so a
 * null there throws a NullPointerException. Encoding goes through write$Self, which writes
 * elements by index with the nested serializers.
 */
package co.garvidex.app.data.network.entity

import app.network.serializers.DeviceSerializer
import app.network.serializers.NetworkSerializer
import app.network.serializers.OsSerializer
import app.network.serializers.SessionRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Only firebaseAppInstanceId, fcmToken and network are nullable, and only they pass through the
 * constructor without a non-null assertion.
 */
@Serializable(with = SessionRequestSerializer::class)
data class SessionRequest(
    val gaid: String,
    val installedApps: List<String>,
    val appVersion: String,
    val os: OS,
    val firebaseAppInstanceId: String?,
    val fcmToken: String?,
    val device: Device,
    val verisoulSessionId: String,
    val network: Network?
) {
    /**
     * The seen-mask constructor that [SessionRequestSerializer] decodes into, as the serialization
     * plugin writes it: bit i of [seen0] tells that element i arrived, and each element is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int,
        gaid: String?,
        installedApps: List<String>?,
        appVersion: String?,
        os: OS?,
        firebaseAppInstanceId: String?,
        fcmToken: String?,
        device: Device?,
        verisoulSessionId: String?,
        network: Network?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        checkSeen(gaid, seen0, 0x1FF, SessionRequestSerializer.descriptor)!!,
        installedApps!!,
        appVersion!!,
        os!!,
        firebaseAppInstanceId,
        fcmToken,
        device!!,
        verisoulSessionId!!,
        network,
    )

    companion object {
        /**
         * Writes each element in index order, between the beginStructure and endStructure of
         * [SessionRequestSerializer]; no element has a default, so none is skipped.
         */
        @JvmStatic
        internal fun `write$Self`(self: SessionRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Each index must match the element's position in serialDesc; the constructor's mask
            // 0x1FF sets bits 0 through 8, one per element written here.
            output.encodeStringElement(serialDesc, 0, self.gaid)
            // An empty installedApps list is still written as an element; it is not turned into a
            // null.
            output.encodeSerializableElement(serialDesc, 1, ListSerializer(String.serializer()), self.installedApps)
            output.encodeStringElement(serialDesc, 2, self.appVersion)
            output.encodeSerializableElement(serialDesc, 3, OsSerializer, self.os)
            // Indices 4, 5 and 8 use the nullable form, so a null value can be written for them.
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.firebaseAppInstanceId)
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.fcmToken)
            output.encodeSerializableElement(serialDesc, 6, DeviceSerializer, self.device)
            output.encodeStringElement(serialDesc, 7, self.verisoulSessionId)
            // A property added after network would take index 9, and the mask would become 0x3FF.
            output.encodeNullableSerializableElement(serialDesc, 8, NetworkSerializer, self.network)
        }
    }
}
