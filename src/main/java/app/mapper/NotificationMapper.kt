package app.mapper

/**
 * Decodes notification arguments with [argsMapper]'s Json.
 */
class NotificationMapper(val argsMapper: JsonDataSource)
