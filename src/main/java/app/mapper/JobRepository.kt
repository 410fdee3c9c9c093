package app.mapper

/** ServiceModules' name for the profile repository's user store. */
typealias JobRepository = UserStore
