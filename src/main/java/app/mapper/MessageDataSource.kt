package app.mapper

/**
 * Handed to the popup repository, which reads nothing from it.
 */
class MessageDataSource
