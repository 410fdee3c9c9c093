package app.mapper

/**
 * Handed to the profile repository, which reads nothing from it.
 */
class UserStore
