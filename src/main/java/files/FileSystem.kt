package files

import okio.FileSystem
import okio.Path

/** [file] opened for reading (Okio's openReadOnly). */
fun FileSystem.open(file: Path): FileHandle = openReadOnly(file)
