package W3

import coil3.compose.AsyncImagePainter

/** AsyncImagePainter.DefaultTransform (the state unchanged), typed as compiled code passes it. */
@Suppress("UNCHECKED_CAST")
val AsyncImagePainter.Companion.x: (Any?) -> Any?
    get() = DefaultTransform as (Any?) -> Any?
