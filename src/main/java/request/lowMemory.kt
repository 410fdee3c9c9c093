package request

import coil3.Extras
import coil3.request.allowRgb565

/** The extra allowing a decode to use less memory per pixel (Coil's allowRgb565). */
val lowMemory: Extras.Key<Boolean> get() = Extras.Key.allowRgb565
