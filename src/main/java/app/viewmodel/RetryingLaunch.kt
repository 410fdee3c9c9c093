/*
 * Runs one block and turns its failure into an ErrorState on errorFlow. Cancellation is rethrown.
 * A 401 response signs the user out and shows no error. Any other failure is logged, converted to
 * text by resolveErrorMessage, published with retry and close actions, and sent to analytics.
 */
package app.viewmodel

import B6.k
import app.analytics.AnalyticsEvents
import app.auth.AuthManager
import app.error.ClearErrorAction
import app.error.ErrorState
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellationException
import logging.LogLevel
import logging.Logger
import java.io.IOException

class RetryingLaunch(
    private val block: suspend () -> Unit,
    private val viewModel: BaseViewModel,
    private val errorFlow: MutableStateFlow<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (cause: Throwable) {
            if (cause is CancellationException) throw cause
            if (cause is ResponseException && cause.response.status == HttpStatusCode.Unauthorized) {
                Logger.log(LogLevel.INFO, cause, "Unauthorized error")
                (viewModel.sessionLazy.value as AuthManager).signOut()
                // Returning here skips the ErrorState, so a 401 produces sign-out alone.
                return
            }

            Logger.warning("Error occurred during launchWithRetry", cause)
            val message = viewModel.resolveErrorMessage(cause)
            // Only IOException or k is marked retriable; for example, a 500 ResponseException is
            // published with shouldRetry false.
            val retriable = cause is IOException || cause is k

            // Retrying clears the error and launches the same block again
            val retryAction: () -> Unit = TrackingAction(errorFlow, viewModel, block, 0)
            // ClearErrorAction with kind 3 on the same errorFlow backs closing the error.
            val clearErromAction: () -> Unit = ClearErrorAction(errorFlow, 3)

            val errorState = ErrorState(
                message = message,
                shouldRetry = retriable,
                onRetry = retryAction,
                onCloseError = clearErromAction
            )

            // The state is set before the analytics call, so a throw from logError still leaves
            // the error visible.
            errorFlow.value = errorState
            AnalyticsEvents.logError(viewModel.analytics(), "Retriable error", message)
        }
    }
}
