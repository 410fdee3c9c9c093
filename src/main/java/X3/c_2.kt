package X3

/** Coil's state listener of an async image (onState) under its shrunk name. */
typealias c_2 = (coil3.compose.AsyncImagePainter.State) -> Unit
