package pa

/** kotlinx-io's Source under its shrunk name. */
typealias i = kotlinx.io.Source
