/*
 * Wraps Coil's DecodeUtils.computeDstSize so callers get the destination dimensions as a Kotlin
 * Pair.
 */
package sizing

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

/**
 * The size to decode a [srcWidth] x [srcHeight] image to for [targetSize], [scale] and
 * [maxSize], as (width, height) (Coil's DecodeUtils.computeDstSize).
 */
fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Pair<Int, Int> {
    val size = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
    // Repacks the result's first (width) and second (height) into a new Pair.
    return size.first to size.second
}
