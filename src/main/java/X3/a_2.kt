@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package X3

import coil3.ImageLoader
import coil3.compose.internal.AsyncImageState

/** model. */
internal val AsyncImageState.a: Any?
    get() = model

/** imageLoader. */
internal val AsyncImageState.c: ImageLoader
    get() = imageLoader
