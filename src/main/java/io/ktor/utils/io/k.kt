package io.ktor.utils.io

/** Ktor's ByteWriteChannel under its shrunk name. */
typealias k = ByteWriteChannel

/** isClosedForWrite. */
fun ByteWriteChannel.l(): Boolean = isClosedForWrite

/** cancel(cause): closes the channel with [cause]. */
fun ByteWriteChannel.c(cause: Throwable) = cancel(cause)
