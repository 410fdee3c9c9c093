/*
 * Registers a session with the backend by posting one request that bundles the installed app list,
 * device and OS details, Firebase identifiers and optional carrier info, then turns the reply into
 * a SessionResult. start() checks the advertising-ID rule, gathers the optional data and sends the
 * request; error responses with known codes become dedicated session exceptions. On success it
 * writes into the shared SessionState: the analytics user id, the skipVpnCheck flag and, on one
 * branch, hasApps.
 */
package app.auth

import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.config.BooleanConfig
import app.network.readErrorCode
import app.session.SessionAdIdException
import app.session.SessionBlockedException
import app.session.SessionNetworkException
import app.session.SessionRegionException
import app.session.SessionTermsException
import app.rewards.SessionResultOther
import app.rewards.SessionResultRetry
import app.rewards.SessionResultSuccess
import co.garvidex.app.data.network.entity.Device
import co.garvidex.app.data.network.entity.Network
import co.garvidex.app.data.network.entity.OS
import co.garvidex.app.data.network.entity.SessionRequest
import co.garvidex.app.data.network.entity.SessionResponse
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger

class SessionStarter(private val context: SessionState, private val apps: List<String>, private val referrerCode: String?) {

    suspend fun start(): SessionResult {
        // Fails before any network work when the config demands an advertising ID and SessionState
        // reports it blank.
        if (context.config.get(BooleanConfig.REQUIRE_GAID) && context.isBlankId()) {
            throw SessionAdIdException()
        }
        val appInstanceId = Firebase.analytics.appInstanceId.await()
        // The FCM token and network info are optional: runCatching logs a failure and leaves null,
        // so the request still goes out, while a failure in the analytics instance id above
        // propagates.
        val fcmToken = runCatching { FirebaseMessaging.getInstance().token.await() }
            .onFailure { Logger.log(LogLevel.WARNING, it) { "Failed to obtain FCM token" } }
            .getOrNull()
        val network = runCatching {
            val manager = ContextCompat.getSystemService(context.context, TelephonyManager::class.java)
            Network(
                simCarrier = manager?.simOperatorName,
                networkOperator = manager?.networkOperatorName
            )
        }
            .onFailure { Logger.log(LogLevel.WARNING, it) { "Failed to obtain network info" } }
            .getOrNull()
        val response = try {
            context.httpClient.post("sessions") {
                // The referrer is loaded on the IO dispatcher inside the request builder, just
                // before the body is built.
                val referrer = withContext(Dispatchers.IO) {
                    context.loadReferrer()
                }
                setBody(
                    SessionRequest(
                        gaid = referrer,
                        installedApps = apps,
                        appVersion = "278",
                        os = OS(name = "android", version = Build.VERSION.RELEASE),
                        firebaseAppInstanceId = appInstanceId,
                        fcmToken = fcmToken,
                        device = Device(manufacturer = Build.MANUFACTURER, model = Build.MODEL),
                        verisoulSessionId = referrerCode.orEmpty(),
                        network = network
                    )
                )
            }
        } catch (e: ResponseException) {
            // Known server error codes map to dedicated session failures
            when (e.readErrorCode()) {
                "USER_UNAUTHORIZED_APPS" -> throw SessionBlockedException(e)
                "USER_BANNED" -> throw SessionTermsException(e)
                "USER_DELETED" -> throw SessionNetworkException(e)
                "GAID_NOT_EXISTS" -> throw SessionAdIdException(e)
            }
            // Any other error code, or none, rethrows the original ResponseException.
            throw e
        }
        Logger.log(LogLevel.DEBUG) { "Session created successfully ${response.status}" }
        val session = response.body<SessionResponse>()
        session.userId?.let { id ->
            context.analytics.setUserId(id)
        }
        // The flag is set before the IP check, so a server-side skip lets a low-quality IP pass; a
        // null skipAppVpnCheck counts as false.
        context.skipVpnCheck.value = session.skipAppVpnCheck == true
        if (session.lowQualityIP == true && !context.skipVpnCheck.value) {
            throw SessionRegionException()
        }
        // Order matters: a new signup wins even when tosApproved is false, and only the fallback
        // branch records whether any apps were sent.
        return when {
            session.isNewSignup == true -> SessionResultSuccess
            session.tosApproved == false -> SessionResultOther
            else -> {
                context.hasApps = apps.isNotEmpty()
                SessionResultRetry
            }
        }
    }
}
