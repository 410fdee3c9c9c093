package image

import android.graphics.Bitmap
import coil3.asImage

/** [bitmap] as a Coil image (Coil's BitmapImage, made with Bitmap.asImage). */
fun BitmapImage(bitmap: Bitmap): coil3.BitmapImage = bitmap.asImage()
