/*
 * Configures an ImageDecoder once the image header is read. It picks a target size from the
 * request and records whether the image was downscaled in a flag that SourceDecoder reads after
 * decoding. It then applies the request's allocator, memory policy, color space and
 * premultiplication options.
 */
package app.decode

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import image.getExtra
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import request.bitmapConfig
import request.colorSpace
import request.lowMemory
import request.maxSize
import request.premultiplied
import coil3.size.Precision
import coil3.size.Size
import sizing.computeDstSize
import sizing.computeSizeMultiplier

@RequiresApi(28)
internal class HeaderSizeListener(
    private val sourceDecoder: SourceDecoder,
    private val sampledFlag: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        val request = sourceDecoder.request
        val (dstWidth, dstHeight) = computeDstSize(width, height, request.size, request.scale, getExtra(request, maxSize) as Size)
        // Resizing is skipped when either dimension is zero or negative, or when both already
        // match the destination.
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            val scale = computeSizeMultiplier(width, height, dstWidth, dstHeight, sourceDecoder.request.scale)
            // A multiplier below 1 means downscaling. For example, 4000x3000 at 0.25 targets
            // 1000x750 and sets the flag.
            sampledFlag.element = scale < 1
            // A multiplier of 1 or more is applied only when exact precision is requested.
            if (sampledFlag.element || sourceDecoder.request.precision == Precision.EXACT) {
                decoder.setTargetSize((width * scale).roundToInt(), (height * scale).roundToInt())
            }
        }

        // Returning true keeps the partially decoded image instead of failing on incomplete data.
        decoder.setOnPartialImageListener { true }
        decoder.setAllocator(
            if (bitmapConfig(request) == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE,
        )
        decoder.setMemorySizePolicy(
            if (getExtra(request, lowMemory) as Boolean) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT,
        )
        if (getExtra(request, colorSpace) != null) {
            decoder.setTargetColorSpace(getExtra(request, colorSpace) as ColorSpace)
        }
        // Unpremultiplied pixels are required exactly when the request turns premultiplication
        // off.
        decoder.setUnpremultipliedRequired(!(getExtra(request, premultiplied) as Boolean))
    }
}
