package sizing

import coil3.decode.DecodeUtils
import coil3.size.Scale

/** The factor taking a source size to a destination size under [scale] (Coil's DecodeUtils). */
fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
    DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
