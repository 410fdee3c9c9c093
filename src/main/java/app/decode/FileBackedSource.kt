/*
 * Exposes an optional file handle as an image source. The accessors and close all synchronize on
 * one lock, and after close the accessors throw IllegalStateException.
 */
package app.decode

import androidx.annotation.GuardedBy
import okio.BufferedSource
import files.FileHandle
import okio.FileSystem
import files.open
import coil3.decode.ImageSource

private class FileBackedSource(
    @field:GuardedBy("lock") private val fileRef: FileHandle?,
    override val fileSystem: FileSystem,
    override val metadata: ImageSource.Metadata,
) : Source {

    private val lock = Any()

    @GuardedBy("lock") private var closed = false

    override val file: FileHandle
        get() = synchronized(lock) {
            check(!closed) { "closed" }
            // Without a file the non-null assertion fails before the file system is reached.
            fileRef ?: fileSystem.open(null!!)
        }

    /**
     * While open, this returns null instead of a buffered source.
     */
    override val bufferedSource: BufferedSource?
        get() = synchronized(lock) { check(!closed) { "closed" }; null }

    override fun close() {
        synchronized(lock) {
            // The source is marked closed before the handle is released, so the accessors reject
            // use even if closing throws.
            closed = true
            try {
                fileRef?.close()
            } catch (e: RuntimeException) {
                // Unchecked exceptions reach the caller, and any other exception from closing is
                // swallowed.
                throw e
            } catch (_: Exception) {
            }
        }
    }
}
