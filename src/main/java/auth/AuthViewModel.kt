package auth

/** The auth screen's name for the sign-in view model. */
typealias AuthViewModel = account.signin.ui.SignInViewModel
