package app.flow

import O.D_2
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

class ConvertFunction(private val kind: Int) : (Any) -> Any? {

    companion object {
        /** Converts an [Offset] into an [AnimationVector2D]; unspecified offsets map to [D_2.a]. */
        val LONG_TO_OFFSET: ConvertFunction = ConvertFunction(kind = 0)

        /** Converts an [AnimationVector2D] back into an [Offset]. */
        val OFFSET_TO_LONG: ConvertFunction = ConvertFunction(kind = 1)

        /** Ignores its argument and returns [Unit]. */
        val DISCARD: ConvertFunction = ConvertFunction(kind = 2)
    }

    /**
     * Any other kind acts like DISCARD; passing the wrong input type throws ClassCastException.
     */
    override fun invoke(value: Any): Any? = when (kind) {
        0 -> {
            val raw = value as Offset
            // Unspecified offsets hold NaN coordinates, so they map to D_2.a rather than a NaN
            // vector.
            if (raw.isSpecified) AnimationVector2D(raw.x, raw.y) else D_2.a
        }
        1 -> {
            val offset = value as AnimationVector2D
            // v1 becomes x and v2 becomes y, the reverse of kind 0.
            val millis = Offset(offset.v1, offset.v2)
            millis
        }
        2 -> Unit
        else -> Unit
    }
}
