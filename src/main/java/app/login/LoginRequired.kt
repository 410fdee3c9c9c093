package app.login

/** The usage-access permission screen's view model, as its Terms link names it. */
typealias LoginRequired = app.onboarding.OnboardingViewModel
