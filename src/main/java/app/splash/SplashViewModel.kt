package app.splash

/** ServiceModules' name for the usage-access permission screen's view model. */
typealias SplashViewModel = app.onboarding.OnboardingViewModel
