package S

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** Material 3's Shapes under its shrunk name. */
typealias r2_2 = Shapes

/** The small shape. */
val Shapes.b: Shape
    get() = small

/** The medium shape. */
val Shapes.c: Shape
    get() = medium
