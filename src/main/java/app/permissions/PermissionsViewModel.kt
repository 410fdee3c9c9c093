package app.permissions

/** The Koin setup's second name for the usage-access permission screen's view model. */
typealias PermissionsViewModel = app.onboarding.OnboardingViewModel
