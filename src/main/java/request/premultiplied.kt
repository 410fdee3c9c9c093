package request

import coil3.Extras
import coil3.request.premultipliedAlpha

/** The extra asking for premultiplied alpha (Coil's premultipliedAlpha). */
val premultiplied: Extras.Key<Boolean> get() = Extras.Key.premultipliedAlpha
