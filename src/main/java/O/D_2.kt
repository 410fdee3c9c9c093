package O

import androidx.compose.animation.core.AnimationVector2D

/** Compose's selection magnifier values that are private there. */
object D_2 {
    /** The vector an unspecified offset animates as: NaN in both dimensions. */
    @JvmField
    val a: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}
