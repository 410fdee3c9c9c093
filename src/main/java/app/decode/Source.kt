/*
 * Describes an encoded image for a Decoder; because it is AutoCloseable it works with use, which
 * closes it once reading ends.
 */
package app.decode

import okio.BufferedSource
import files.FileHandle
import okio.FileSystem
import coil3.decode.ImageSource

/**
 * The encoded image a [Decoder] reads (Coil's ImageSource): either an open [file] on [fileSystem]
 * or a [bufferedSource], with what is known about where it came from in [metadata].
 */
internal interface Source : AutoCloseable {
    val fileSystem: FileSystem
    val metadata: ImageSource.Metadata
    val file: FileHandle
    val bufferedSource: BufferedSource?

    override fun close()
}
