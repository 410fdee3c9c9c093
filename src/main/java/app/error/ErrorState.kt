package app.error

/**
 * An error a screen shows: its message, whether it offers a retry, and what retrying and closing
 * do.
 */
data class ErrorState(
    val message: String,
    val shouldRetry: Boolean,
    val onRetry: () -> Unit,
    val onCloseError: () -> Unit,
)
