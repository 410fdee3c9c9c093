package app.login

/** The Koin setup's name for the sign-in view model. */
typealias LoginViewModel = account.signin.ui.SignInViewModel
