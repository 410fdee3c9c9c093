package H8

/** The app's log levels under their shrunk name. */
typealias LogLevel = logging.LogLevel
