package w

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Compose's animation type converters (VectorConvertersKt) under their shrunk name. */
object D0 {
    /** Int.VectorConverter. */
    @JvmField
    val b: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter
}
