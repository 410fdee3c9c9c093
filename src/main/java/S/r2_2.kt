package S

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** The small shape. */
val Shapes.b: Shape
    get() = small

/** The medium shape. */
val Shapes.c: Shape
    get() = medium
