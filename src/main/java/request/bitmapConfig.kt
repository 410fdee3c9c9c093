package request

import android.graphics.Bitmap
import coil3.request.Options
import coil3.request.bitmapConfig as requestedBitmapConfig

/** The bitmap config [options] ask for (Coil's Options.bitmapConfig). */
fun bitmapConfig(options: Options): Bitmap.Config = options.requestedBitmapConfig
