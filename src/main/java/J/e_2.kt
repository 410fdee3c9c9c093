package J

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose foundation's rounded shapes (RoundedCornerShapeKt) under their shrunk name. */
object e_2 {
    /** RoundedCornerShape with every corner [size] dp. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}

/** CircleShape. */
val e_2.a: androidx.compose.ui.graphics.Shape
    get() = androidx.compose.foundation.shape.CircleShape
