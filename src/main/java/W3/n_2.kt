package W3

import coil3.compose.AsyncImagePainter

/** Coil's AsyncImagePainter under its shrunk name. */
typealias n_2 = AsyncImagePainter

/** AsyncImagePainter.DefaultTransform (the state unchanged), typed as compiled code passes it. */
@Suppress("UNCHECKED_CAST")
val AsyncImagePainter.Companion.x: (Any?) -> Any?
    get() = DefaultTransform as (Any?) -> Any?
