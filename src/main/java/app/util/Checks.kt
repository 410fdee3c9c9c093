package app.util

import androidx.compose.ui.internal.throwIllegalStateException

/** Compose UI's failed-check helper. */
object Checks {
    /** Throws IllegalStateException with [message]. */
    fun fail(message: String) = throwIllegalStateException(message)
}
