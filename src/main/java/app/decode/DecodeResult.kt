/*
 * Pairs a decoded image with whether it was downscaled while decoding.
 */
package app.decode

import coil3.Image

data class DecodeResult(
    val image: Image,
    val isSampled: Boolean,
)
