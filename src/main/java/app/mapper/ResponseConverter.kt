package app.mapper

/** ServiceModules' name for the notifications mapper. */
typealias ResponseConverter = NotificationMapper
