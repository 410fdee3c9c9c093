package V3

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** Coil's singleton image loader under its shrunk name. */
object x_2 {
    /** The app's ImageLoader (SingletonImageLoader.get). */
    @JvmStatic
    fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
