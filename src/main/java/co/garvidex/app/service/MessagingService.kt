/*
 * Receives Firebase Cloud Messaging pushes and turns them into grouped notifications that can
 * expire. onMessageReceived merges the data payload with the notification block and logs
 * analytics. It then drops expired messages, posts the notification and a group summary, and hands
 * image work to ImageNotificationUpdater on an IO coroutine. handleIntent runs after the library's
 * own handling and, when CASHOUT_FEED is on, regroups or cancels notifications already on screen.
 * Both paths share buildGroupSummary and parseExpiresAtMillis and read the same vybs.* extras.
 */
package co.garvidex.app.service

import app.analytics.Analytics
import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import co.garvidex.app.MainActivity
import co.garvidex.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.config.BooleanConfig
import app.config.DataStore
import app.datetime.InstantUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import tracking.AnalyticsParams
import java.time.Clock
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random

class MessagingService : FirebaseMessagingService(), KoinComponent {
    /**
     * SupervisorJob keeps one failed image update from cancelling the scope that later messages
     * use.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val featureFlags = lazy<DataStore>(LazyThreadSafetyMode.SYNCHRONIZED) { get<DataStore>() }
    val analytics = lazy<Analytics>(LazyThreadSafetyMode.SYNCHRONIZED) { get<Analytics>() }

    companion object {
        /**
         * Returns the milliseconds left until expiresAt, which are negative once it has passed, or
         * null if the string does not parse; an instant 90 seconds ahead gives about 90000.
         */
        fun parseExpiresAtMillis(expiresAt: String): Long? {
            return InstantUtils.parseInstant(expiresAt)?.run {
                val now = Clock.systemUTC().instant().toKotlinInstant()
                (this - now).inWholeMilliseconds
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        // Below Android 13 there is no POST_NOTIFICATIONS runtime permission, so the rewrite
        // always runs there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            if (!featureFlags.value.get(BooleanConfig.CASHOUT_FEED)) return

            val tag = intent?.extras?.getString("gcm.notification.tag")
            val group = intent?.extras?.getString("vybs.group")
            val expiresAt = intent?.extras?.getString("vybs.expires_at")?.let(Companion::parseExpiresAtMillis)
            val helper = NotificationManagerCompat.from(this)

            // Each active notification is visited, whether or not this push posted it.
            helper.activeNotifications.forEach { activeNotification ->
                if (expiresAt != null && expiresAt < 0) {
                    if (tag != null && activeNotification.tag == tag) {
                        helper.cancel(activeNotification.tag, activeNotification.id)
                        // This return exits handleIntent, not just this iteration, so no later
                        // notifications are regrouped once a cancel happens.
                        return
                    }
                }

                val groupKey = activeNotification.notification.group
                // Only ungrouped notifications are rebuilt. recoverBuilder restores the posted
                // settings, the group comes from vybs.group or a random number, and reposting
                // under the same tag and id replaces the original.
                if (groupKey == null) {
                    val recoveredBuilder = Notification.Builder.recoverBuilder(this, activeNotification.notification)
                    val updated = recoveredBuilder.apply {
                        setGroup(group ?: Random.nextInt().toString())
                        if (expiresAt != null) {
                            setTimeoutAfter(expiresAt)
                        }
                    }.build()

                    helper.notify(activeNotification.tag, activeNotification.id, updated)

                    if (group != null) {
                        val groupSummary = buildGroupSummary(activeNotification.notification.channelId, group, expiresAt)
                        // The summary's tag is the group name and its id is group.hashCode(), so
                        // every message in one group updates a single summary instead of adding
                        // another.
                        helper.notify(group, group.hashCode(), groupSummary)
                    }
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Payload values, with the notification block as fallback for the display fields
        val data = buildMap<String, String> {
            // putAll runs first, so data keys win. Where neither source has a value, the key is
            // set to an empty string, which keeps all four keys present in data.
            putAll(remoteMessage.data)
            if (!containsKey("vybs.title")) {
                put("vybs.title", remoteMessage.notification?.title ?: "")
            }
            if (!containsKey("vybs.text")) {
                put("vybs.text", remoteMessage.notification?.body ?: "")
            }
            if (!containsKey("vybs.image_url")) {
                put("vybs.image_url", remoteMessage.notification?.imageUrl?.toString() ?: "")
            }
            if (!containsKey("vybs.channel")) {
                put("vybs.channel", remoteMessage.notification?.channelId ?: "")
            }
        }

        val notificationsAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (!notificationsAllowed) {
            // With POST_NOTIFICATIONS denied, the full payload is logged as a failure and nothing
            // is posted.
            AnalyticsParams.logEvent(analytics.value, "push_notification_failed", *AnalyticsParams.dataToParams(data))
            return
        }

        AnalyticsParams.logEvent(analytics.value, "push_notification_received", *AnalyticsParams.dataToParams(data))

        val group = data["vybs.group"]

        // Optional expiration timestamp from the payload
        val expiresAt = data["vybs.expires_at"]?.let { parseExpiresAtMillis(it) }

        // If the notification has already expired, do not show it at all
        if (expiresAt != null && expiresAt < 0) {
            return
        }

        val helper = NotificationManagerCompat.from(this)

        val intent = Intent(this, MainActivity::class.java).apply {
            data.forEach {
                putExtra(it.key, it.value)
            }
        }
        // A random request code keeps each PendingIntent distinct, so one push's extras are not
        // replaced by those of another that targets MainActivity.
        val requestCode = Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        // A channel id missing from helper.notificationChannels, including the empty fallback set
        // above, is replaced with "default".
        val channelId = data["vybs.channel"]
        // Use the requested channel only if it exists on the device
        val installedChannelId = channelId.takeIf { id ->
            helper.notificationChannels.any { it.id == id }
        } ?: "default"

        val builder = NotificationCompat.Builder(this, installedChannelId).apply {
            setContentTitle(data["vybs.title"])
            setContentText(data["vybs.text"])
            setSmallIcon(R.drawable.ic_vybs)
            setColor(getColor(R.color.vybs_spark))
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // Without vybs.group, the notification gets a random group of its own, and no summary
            // is posted for it.
            setGroup(group ?: Random.nextInt().toString())

            if (expiresAt != null) {
                setTimeoutAfter(expiresAt)
            }
        }

        val notification = builder.build()

        // The null tag and this random id identify the posted notification; both are passed on so
        // the image step can address the same entry.
        val notificationId = Random.nextInt()
        helper.notify(null, notificationId, notification)

        if (group != null) {
            val groupSummary = buildGroupSummary(installedChannelId, group, expiresAt)
            helper.notify(group, group.hashCode(), groupSummary)
        }

        val imageUrl = data["vybs.image_url"]

        // The image step runs on the IO scope after the text notification is already showing.
        scope.launch {
            ImageNotificationUpdater.update(
                context = this@MessagingService,
                imageUrl = imageUrl,
                notification = notification,
                helper = helper,
                notificationId = notificationId
            )
        }
    }

    override fun onNewToken(token: String) {/* noop */ }

    /**
     * Builds a content-less summary that setGroupSummary(true) makes the parent of notifications
     * sharing the group. It gets the same timeout, so it expires alongside them.
     */
    fun buildGroupSummary(channelId: String, group: String, expiresAt: Long?): Notification {
        val builder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_vybs)
            setColor(getColor(R.color.vybs_spark))
            setGroup(group)
            setAutoCancel(true)
            expiresAt?.let { setTimeoutAfter(it) }
            setGroupSummary(true)
        }

        return builder.build()
    }
}
