package files

import okio.Path

/** A file system (Okio's FileSystem). */
typealias FileSystem = okio.FileSystem

/** [file] opened for reading (Okio's openReadOnly). */
fun FileSystem.open(file: Path): FileHandle = openReadOnly(file)
