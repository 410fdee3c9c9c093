package W3

/** Coil's AsyncImageModelEqualityDelegate under its shrunk name. */
typealias d_2 = coil3.compose.AsyncImageModelEqualityDelegate
