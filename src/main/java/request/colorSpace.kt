package request

import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.colorSpace as colorSpaceKey

/** The extra naming the color space to decode into, null for the decoder's own (Coil's). */
val colorSpace: Extras.Key<ColorSpace?> get() = Extras.Key.colorSpaceKey
