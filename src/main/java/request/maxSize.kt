package request

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** The extra holding the largest size a decoded bitmap may have (Coil's maxBitmapSize). */
val maxSize: Extras.Key<Size> get() = Extras.Key.maxBitmapSize
