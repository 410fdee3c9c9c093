package app.draw

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/**
 * Compose's drag shadow: [drawDecoration] drawn at the size packed in [packedSize]
 * (ComposeDragShadowBuilder).
 */
@Suppress("UNCHECKED_CAST")
internal fun DecorationBuilder(density: Density, packedSize: Long, drawDecoration: (Any?) -> Unit) =
    ComposeDragShadowBuilder(density, Size(packedSize), drawDecoration as DrawScope.() -> Unit)
