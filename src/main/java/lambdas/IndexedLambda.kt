/*
 * Decodes the decoder's source synchronously into a bitmap and wraps it as a decode result.
 */
package lambdas

import android.graphics.BitmapFactory
import app.decode.CoroutineDecoder
import app.decode.DecodeResult
import image.BitmapImage
import image.getExtra
import okio.buffer
import request.bitmapConfig
import request.premultiplied

/**
 * A function of no arguments over [owner], of the lambda group [kind] picks from. The one kind
 * used, 10, is the blocking decode of a [CoroutineDecoder]: its source read with BitmapFactory in
 * the requested bitmap config, never sampled.
 */
internal class IndexedLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any other owner throws ClassCastException.
        val decoder = owner as CoroutineDecoder
        val options = BitmapFactory.Options()
        options.inPreferredConfig = bitmapConfig(decoder.request)
        // Read from the request's extras; the key's default applies when it is unset.
        options.inPremultiplied = getExtra(decoder.request, premultiplied)
        // An open buffered source is read as it is; otherwise the file is read from its start.
        val source = decoder.source.bufferedSource ?: decoder.source.file.source().buffer()
        // decodeStream returns null for data it can't decode, and checkNotNull turns that into an
        // IllegalStateException.
        val bitmap = BitmapFactory.decodeStream(source.inputStream(), null, options)
        return DecodeResult(BitmapImage(checkNotNull(bitmap)), false)
    }
}
