package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * Only firebaseAppInstanceId, fcmToken and network may be null; every other field is required to
 * build a request.
 */
@Serializable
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
)
