/*
 * Re-posts a notification that is already showing, this time with a downloaded picture. The URL is
 * fetched with a lazily built client and decoded to a bitmap. The notification is then rebuilt
 * from its own contents and posted again, but only while it is still showing.
 */
package co.garvidex.app.service

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import androidx.core.app.NotificationManagerCompat
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import logging.LogLevel
import logging.Logger

/**
 * Adds a push's picture to its notification once the picture has loaded: the notification is
 * posted again under the same id with the picture as large icon and expanded image.
 */
object ImageNotificationUpdater {
    /**
     * The picture comes from an outside host, so it gets a plain client without the API's base URL
     * and headers. A non-2xx status fails the load.
     */
    private val httpClient by lazy { HttpClient(OkHttp) { expectSuccess = true } }

    /**
     * A blank URL, or a picture that fails to load or decode, leaves the notification as posted.
     */
    suspend fun update(
        context: Context,
        imageUrl: String?,
        notification: Notification,
        helper: NotificationManagerCompat,
        notificationId: Int,
    ) {
        if (imageUrl.isNullOrBlank()) return

        // Download and decode share one failure path: any exception, or the error below, is logged
        // and ends the update.
        val bitmap = runCatching {
            val bytes = httpClient.get(imageUrl).readRawBytes()
            // decodeByteArray returns null for bytes it cannot decode; error turns that into a
            // failure on the same path.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error("Not an image")
        }.onFailure {
            Logger.log(LogLevel.DEBUG, it, "Failed to load notification image $imageUrl")
        }.getOrNull() ?: return

        // A notification the user dismissed, or one that timed out, while the picture loaded is not
        // brought back.
        if (helper.activeNotifications.none { it.tag == null && it.id == notificationId }) return

        // recoverBuilder restores a builder from the posted notification, so its text, channel and
        // actions carry over unchanged.
        val updated = Notification.Builder.recoverBuilder(context, notification)
            .setLargeIcon(bitmap)
            .setStyle(Notification.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Icon?))
            // The first post already alerted the user; the picture arrives silently.
            .setOnlyAlertOnce(true)
            .build()
        // Same null tag and id as the check above, so the system replaces the shown notification
        // rather than adding one.
        helper.notify(null, notificationId, updated)
    }
}
