/*
 * Keeps Crop, Fit and Inside as static fields and FillWidth as a getter, for callers that read
 * them by field name.
 */
package E0

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale constants (ContentScale.Companion) under their shrunk names. */
object i {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit

    @JvmField
    val e: ContentScale = ContentScale.Inside
}

/** ContentScale.FillWidth. */
val i.d: ContentScale
    get() = ContentScale.FillWidth
