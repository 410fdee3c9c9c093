package image

import coil3.Extras
import coil3.request.Options
import coil3.getExtra as extra

/** The value of [key] in [options], or the key's default (Coil's Options.getExtra). */
fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.extra(key)
