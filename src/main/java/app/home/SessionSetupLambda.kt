/*
 * Runs session setup for the home screen as a retry loop. Each pass waits for a token from the
 * view model's session-id flow, then starts a session on the IO dispatcher with the valid apps. It
 * then maps the result onto the view model's dialog and message state. Failures are logged and
 * sorted by exception type: terms, blocked and ad-ID errors end the loop with a message, and every
 * other error waits a growing delay and tries again. All state lives in the HomeViewModel passed
 * in, which this class reads and writes directly.
 */
package app.home

import app.auth.SessionStarter
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import app.messages.Message
import app.rewards.SessionResultOther
import app.rewards.SessionResultRetry
import app.rewards.SessionResultSuccess
import app.session.SessionAdIdException
import app.session.SessionBlockedException
import app.session.SessionNetworkException
import app.session.SessionRegionException
import app.session.SessionTermsException
import app.analytics.logEvent
import app.util.send
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger

/**
 * Holds no state of its own. Each invoke keeps looping until a result arrives or a stopping error
 * is thrown, so it can suspend for as long as retried errors keep occurring.
 */
class SessionSetupLambda(private val sessionViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        sessionViewModel.selectedTask.value = null
        sessionViewModel.showTaskDialog.value = false

        // If the permission checker reports blocked, isInitialized is forced to true. Otherwise it
        // keeps its current value.
        val hasPendingMessage = if (!sessionViewModel.permissionChecker.isBlocked) {
            sessionViewModel.isInitialized
        } else {
            true
        }
        sessionViewModel.isInitialized = hasPendingMessage

        // Waits between failed passes run 1, 2, 4, 8 and 16 s, then 30 s for every later retry. A
        // break skips the wait.
        var delayMs = 1000L
        var isFirstAttempt = true
        while (true) {
            // After a failed attempt the pending message is always shown
            sessionViewModel.hasPendingMessage.value = !isFirstAttempt || !sessionViewModel.popupRepository.initialized
            try {
                sessionViewModel.showNotificationPrompt.value = true
                // Apps are looked up only once isInitialized is set. Before that the session
                // starts with an empty list.
                val apps = if (sessionViewModel.isInitialized) sessionViewModel.popupRepository.getValidApps() else emptyList()

                // The flow fails if no id arrives within 10 s. retryWhen collects the flow again
                // after any error that is not a CancellationException.
                val startSessionFlow = sessionViewModel.verisoulSessionIds
                    .timeout(10.seconds)
                    .retryWhen { cause, _ -> cause !is CancellationException }
                val token = startSessionFlow.first()
                // Runs on Dispatchers.IO. Any exception thrown here is handled by the catch below.
                val result = withContext(Dispatchers.IO) {
                    SessionStarter(sessionViewModel.popupRepository, apps, token).start()
                }
                // The session exists: the app-installed receiver reports installs from now on.
                sessionViewModel.popupRepository.initialized = true
                sessionViewModel.popupRepository.loadingState.value = false

                // A retry result on an uninitialized run marks the view model initialized,
                // relaunches its jobs and leaves at once, skipping the updates after this when.
                // When already initialized, it launches the pending event and the popup refresh
                // without waiting for either.
                when (result) {
                    is SessionResultRetry -> {
                        if (!sessionViewModel.isInitialized) {
                            sessionViewModel.isInitialized = true
                            sessionViewModel.relaunchJobs()
                            break
                        } else {
                            sessionViewModel.launch { sessionViewModel.emitPendingEvent() }
                            sessionViewModel.launch { sessionViewModel.refreshPopups() }
                        }
                    }

                    is SessionResultOther -> {
                        // The terms dialog is shown and logged only while terms are not approved.
                        val isEnabled = sessionViewModel.tosApproved
                        if (!isEnabled) {
                            sessionViewModel.showTermsDialog.value = true
                            sessionViewModel.analytics().logEvent("terms_conditions_shown")
                        }
                    }

                    is SessionResultSuccess -> {
                        sessionViewModel.systemMessageJob.send()
                    }
                }
                sessionViewModel.showTaskDialog.value = false
                // The pending message stays visible only while the view model is still
                // uninitialized.
                sessionViewModel.hasPendingMessage.value = !sessionViewModel.isInitialized
                break
            } catch (t: Throwable) {
                // Every failure is logged at warning level before it is sorted, including those
                // that end the loop.
                Logger.log(
                    level = LogLevel.WARNING,
                    e = t,
                    message = "Failed to create session"
                )

                // Some errors stop the setup with a blocking message, the rest are retried after a delay
                when(t){
                    is SessionTermsException -> {
                        // A terms error ends setup with the task dialog open.
                        sessionViewModel.hasPendingMessage.value = true
                        sessionViewModel.showTaskDialog.value = true
                        break
                    }
                    is SessionNetworkException -> sessionViewModel.permissionChecker.requestPermission()
                    is SessionRegionException -> sessionViewModel.selectedTask.value = Message("Lumora is only available in the US for now, so please make sure you\u2019re not using a VPN or try a different network connection.")
                    is SessionBlockedException -> {
                        sessionViewModel.hasPendingMessage.value = true
                        sessionViewModel.selectedTask.value = Message("Sadly you cannot proceed.\nPlease check Lumora [terms-and-conditions]Terms and Conditions[/] for details.")
                        break
                    }
                    is SessionAdIdException -> {
                        sessionViewModel.hasPendingMessage.value = true
                        sessionViewModel.selectedTask.value = Message(
                            title = "We Need Your\nAdvertising ID",
                            body = "To continue using Lumora, please enable the Advertising ID in your device settings.\nThank you for understanding."
                        )
                        break
                    }
                    is ResponseException -> {
                        // Only a 401 response requests permission. Other HTTP errors are simply
                        // retried after the delay.
                        if (t.response.status == HttpStatusCode.Unauthorized) {
                            sessionViewModel.permissionChecker.requestPermission()
                        }
                    }
                }
            }
            // Exponential backoff, capped at 30 seconds
            delay(delayMs)
            delayMs *= 2
            delayMs = min(delayMs, 30_000L)
            // Cleared after the first failure, so every later pass shows the pending message from
            // its start.
            isFirstAttempt = false
        }
    }

}
