package app.auth

/** The withdrawal amount screen's name for the user's profile. */
typealias UserProfile = app.rewards.Profile
