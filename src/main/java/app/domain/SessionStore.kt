package app.domain

/**
 * The device repository (RatingAndPermissionStore) as ServiceModules names it: AuthManager clears
 * it on sign-out and WelcomeViewModel asks it whether an update is required.
 */
typealias SessionStore = app.data.DeviceRepository
