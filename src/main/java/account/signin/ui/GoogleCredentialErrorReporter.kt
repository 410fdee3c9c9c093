/*
 * Runs Google sign-in with the shared loading flag raised and emits an authorized event on
 * success. Three known failures go to logging.Logger.a at DEBUG level; a missing Play services
 * failure also sends an analytics event with its error code. Other exceptions propagate to the
 * caller.
 */
package account.signin.ui

import H8.a
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

class GoogleCredentialErrorReporter(private val viewModel: SignInViewModel) {
    private val resultState = viewModel.mutableLoading

    suspend fun invoke() {
        try {
            resultState.value = true
            // The inner finally runs before any outer catch, so the loading flag is already false
            // when a failure is handled.
            try {
                viewModel.authManager.signInWithGoogle()
                viewModel.authorizedEvents.tryEmit(Unit)
            } finally {
                resultState.value = false
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            logging.Logger.a(logging.LogLevel.DEBUG, e, "Google services not available")
            M9.a_2.u0(
                viewModel.analytics(),
                "error.play_services_not_available",
                "error_code" to e.errorCode
            )
        } catch (e: androidx.credentials.exceptions.NoCredentialException) {
            logging.Logger.a(logging.LogLevel.DEBUG, e, "No Google credentials available")
        } catch (e: androidx.credentials.exceptions.GetCredentialCancellationException) {
            logging.Logger.a(logging.LogLevel.DEBUG, e, "User canceled selection")
        }
    }
}
