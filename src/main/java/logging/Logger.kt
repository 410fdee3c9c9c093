package logging

import registry.WriterRegistry

object Logger {
    @JvmField
    val writers = WriterRegistry()

    @JvmStatic
    fun warning(message: String, e: Throwable? = null) {
        log(LogLevel.WARNING, e, message)
    }

    @JvmStatic
    fun debug(e: Throwable? = null, message: () -> String) {
        log(LogLevel.DEBUG, e, message)
    }

    /**
     * The message is only built when a writer is registered.
     */
    @JvmStatic
    fun log(level: LogLevel, e: Throwable? = null, message: () -> String) {
        if (writers.isEmpty()) return
        log(level, e, message())
    }

    @JvmStatic
    fun log(level: LogLevel, e: Throwable? = null, message: String) {
        // With no writers registered, nothing is formatted and no exception object is created.
        if (writers.isEmpty()) return

        for (writer in writers) {
            // Both levels apply independently: warnings and errors are also written to the log.
            if (level >= LogLevel.DEBUG) {
                // When a throwable is given, its stack trace is logged in place of the message.
                writer.crashlytics.log(e?.stackTraceToString() ?: message)
            }

            if (level >= LogLevel.WARNING) {
                // Without a throwable, the message is wrapped in a new Exception so a warning is
                // still recorded.
                writer.crashlytics.recordException(e ?: Exception(message))
            }
        }
    }
}
