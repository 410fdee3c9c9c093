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
