package files

/** An open file (Okio's FileHandle). */
typealias FileHandle = okio.FileHandle
