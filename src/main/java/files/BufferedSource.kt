package files

/** A buffered byte source (Okio's BufferedSource). */
typealias BufferedSource = okio.BufferedSource
