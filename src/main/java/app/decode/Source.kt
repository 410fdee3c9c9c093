package app.decode

import files.BufferedSource
import files.FileHandle
import files.FileSystem
import metadata.Metadata

/**
 * The encoded image a [Decoder] reads (Coil's ImageSource): either an open [file] on [fileSystem]
 * or a [bufferedSource], with what is known about where it came from in [metadata].
 */
internal interface Source : AutoCloseable {
    val fileSystem: FileSystem
    val metadata: Metadata
    val file: FileHandle
    val bufferedSource: BufferedSource?

    override fun close()
}
