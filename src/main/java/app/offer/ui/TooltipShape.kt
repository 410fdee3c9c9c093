/*
 * Builds the outline of a rounded box with a small triangular pointer centred on its top edge. All
 * geometry is rebuilt from the given size on every call. The body starts pointerHeight below the
 * top, so the pointer tip sits at y = 0 and the body's corners are cut by arcs of cornerSize
 * radius. The segments stay in order only when width is at least 32dp and height at least 26dp.
 */
package app.offer.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TooltipShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val pointerWidth = with(density) { 16.dp.toPx() }
        val pointerHeight = with(density) { 10.dp.toPx() }
        val cornerSize = with(density) { 8.dp.toPx() }

        val path = Path().apply {
            // Start at top-left corner (after radius)
            reset()
            // On the empty path this arc starts the figure at its left point (0, cornerSize +
            // pointerHeight) and sweeps up to (cornerSize, pointerHeight).
            arcTo(
                rect = Rect(Offset(cornerSize, cornerSize + pointerHeight), cornerSize),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Draw to pointer start
            lineTo(
                size.width / 2 - pointerWidth / 2,
                pointerHeight
            )

            // Draw pointer
            lineTo(size.width / 2, 0f)
            // At width 200px and density 1, the pointer base runs from x 92 to 108 at y 10, with
            // its tip at (100, 0).
            lineTo(
                size.width / 2 + pointerWidth / 2,
                pointerHeight
            )

            // Complete top-right corner
            arcTo(
                rect = Rect(
                    Offset(size.width - cornerSize, cornerSize + pointerHeight),
                    cornerSize
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Draw to bottom-right corner
            arcTo(
                rect = Rect(
                    Offset(size.width - cornerSize, size.height - cornerSize),
                    cornerSize
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Draw bottom-left corner
            arcTo(
                rect = Rect(
                    Offset(cornerSize, size.height - cornerSize),
                    cornerSize
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Complete path
            close()
        }

        // A generic outline is needed because the pointer makes the shape neither a plain nor a
        // rounded rectangle.
        return Outline.Generic(path)

    }
}
