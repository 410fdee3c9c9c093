/*
 * Runs Facebook sign-in through the view model's auth manager with the shared loading flag raised.
 * On success it emits an authorized event. On MissingEmailException or AccountConflictException it
 * sets the view model's error text instead.
 */
package account.signin.ui

import app.auth.AccountConflictException
import app.auth.MissingEmailException
import app.auth.facebookSignIn

class AccountLinkErrorReporter(private val viewModel: SignInViewModel) {
    private val resultState = viewModel.mutableLoading
    private val label = viewModel.authError

    suspend fun handleAccountLink() {
        resultState.value = true
        try {
            viewModel.authManager.facebookSignIn()
            // This is reached only when facebookSignIn returns without throwing.
            viewModel.authorizedEvents.tryEmit(Unit)
        } catch (e: MissingEmailException) {
            label.value =
                "To sign in using Facebook, we need your email address to securely create or link your account. Please try again and grant email access."
        } catch (e: AccountConflictException) {
            label.value = "To avoid account duplication, please use Google as per your last sign in."
        } finally {
            // Clearing the flag in finally lowers it on success, on both handled errors, and when
            // any other exception propagates.
            resultState.value = false
        }
    }
}
