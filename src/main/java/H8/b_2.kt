package H8

/** Logger.log under its shrunk name. */
fun logging.Logger.a(level: logging.LogLevel, e: Throwable?, message: String) = log(level, e, message)
