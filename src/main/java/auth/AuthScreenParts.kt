package auth

import kotlinx.coroutines.flow.StateFlow

/** The Google and Facebook buttons' content: icon and label (kind 0 of the sign-in lambda group). */
typealias AuthOptionButtonContent = account.signin.ui.PageComposableLambda

/** The auth tabs' indicator under the current page (kind 0 of the tab content lambda group). */
typealias TabIndicatorContent = account.signin.ui.TabContentLambda

/** The error dialog's OK button, which dismisses the error (kind 0 of the screen content lambda group). */
typealias ErrorConfirmButton = account.signin.ui.SignInScreenContent

/** The auth screen's name for its view model's error state: an ErrorState while one is shown. */
val AuthViewModel.messages: StateFlow<Any?>
    get() = state
