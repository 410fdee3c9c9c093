/*
 * Decodes an ImageDecoder source into a bitmap image while holding a semaphore permit, and closes
 * the attached resources afterwards, even on failure.
 */
package app.decode

import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import image.BitmapImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import coil3.request.Options

@Suppress("BlockingMethodInNonBlockingContext")
@RequiresApi(28)
internal class SourceDecoder(
    private val source: ImageDecoder.Source,
    private val resources: AutoCloseable?,
    val request: Options,
    private val semaphore: Semaphore,
) : Decoder {

    override suspend fun decode(): DecodeResult = semaphore.withPermit {
        resources.use {
            // The header listener sets this flag during decoding, so it is read only after
            // decodeBitmap returns.
            val sampledFlag = Ref.BooleanRef()
            val bitmap = ImageDecoder.decodeBitmap(source, HeaderSizeListener(this, sampledFlag))
            DecodeResult(BitmapImage(bitmap), sampledFlag.element)
        }
    }
}
