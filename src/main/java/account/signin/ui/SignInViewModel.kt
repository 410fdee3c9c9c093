/*
 * Each sign-in handler launches a coroutine with BaseViewModel's launch and hands the view model
 * to a helper, which can then reach authManager and the public flows.
 */
package account.signin.ui

import app.auth.AuthManager
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The sign-in / sign-up screen: both tabs sign in with Google or Facebook through [authManager]
 * (a new account is signed up on the way). While one runs, [loading] is true; a failure the user must
 * act on becomes the text of the error dialog ([authError]); success emits [authorizedEvents].
 */
class SignInViewModel(val authManager: AuthManager) : BaseViewModel() {
    /** The error dialog's text; null while no dialog is shown. */
    val authError = MutableStateFlow<String?>(null)

    /**
     * Emits once a sign-in succeeded, so the screen leads on to the session start. The buffer slot
     * keeps the event for a collector that is still busy.
     */
    val authorizedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Returns at once; calling it twice starts two independent runs.
     */
    fun signInWithGoogle() {
        launch { GoogleCredentialErrorReporter(this@SignInViewModel).invoke() }
    }

    /**
     * Follows the same pattern as signInWithGoogle, using the Facebook helper and its
     * handleAccountLink.
     */
    fun signInWithFacebook() {
        launch { AccountLinkErrorReporter(this@SignInViewModel).handleAccountLink() }
    }

    /**
     * Writing null when no dialog shows changes nothing, since a StateFlow ignores an equal value.
     */
    fun onAuthErrorDismiss() {
        authError.value = null
    }
}
