package account.signin.ui

import H8.a
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

class GoogleCredentialErrorReporter(private val viewModel: SignInViewModel) {
    private val resultState = viewModel.mutableLoading

    suspend fun invoke() {
        try {
            // The inner finally clears the flag before any catch below runs, including for
            // exceptions that are rethrown.
            resultState.value = true
            try {
                viewModel.authManager.signInWithGoogle()
                viewModel.authorizedEvents.tryEmit(Unit)
            } finally {
                resultState.value = false
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            H8.b_2.a(H8.a_2.DEBUG, e, "Google services not available")
            M9.a_2.u0(
                viewModel.analytics(),
                "error.play_services_not_available",
                "error_code" to e.errorCode
            )
        } catch (e: T1.h_2) {
            H8.b_2.a(H8.a_2.DEBUG, e, "No Google credentials available")
        } catch (e: T1.c_2) {
            H8.b_2.a(H8.a_2.DEBUG, e, "User canceled selection")
        }
    }
}
