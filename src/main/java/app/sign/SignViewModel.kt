package app.sign

/** ServiceModules' name for the sign-in view model. */
typealias SignViewModel = account.signin.ui.SignInViewModel
