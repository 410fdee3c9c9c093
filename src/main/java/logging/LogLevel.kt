/*
 * Five severities compared by declaration order, VERBOSE lowest and ERROR highest.
 */
package logging

/**
 * Severity of a log line, lowest first: the order decides what Logger writes.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
