// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): a push
// as its extras bundle. Keys starting "gcm." or "google." belong to the service; "gcm.notification.*"
// keys make up the notification block, and every other key is a data value.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    /**
     * "from", "message_type" and "collapse_key" stay in data here, while Firebase leaves them out.
     */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { it.startsWith("gcm.") || it.startsWith("google.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /**
     * Null when the push has no notification block.
     */
    val notification: Notification?
        get() = Notification(bundle).takeIf { bundle.keySet().any { it.startsWith(NOTIFICATION_PREFIX) } }

    class Notification internal constructor(private val bundle: Bundle) {
        val title: String? get() = bundle.getString(NOTIFICATION_PREFIX + "title")
        val body: String? get() = bundle.getString(NOTIFICATION_PREFIX + "body")
        val imageUrl: Uri? get() = bundle.getString(NOTIFICATION_PREFIX + "image")?.let(Uri::parse)
        val channelId: String? get() = bundle.getString(NOTIFICATION_PREFIX + "android_channel_id")
    }

    private companion object {
        const val NOTIFICATION_PREFIX = "gcm.notification."
    }
}
