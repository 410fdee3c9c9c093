/*
 * Draws a task's progress bar on an 8dp-high Canvas, with the drawing done by a SliderTrackDrawer.
 */
package app.offers.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The task's progress track ([SliderTrackDrawer]), filled to [fraction]. */
@Composable
fun SliderTrack(fraction: Float, modifier: Modifier = Modifier) {
    // Keyed on fraction, so a new drawer is made only when the fill changes, not on every
    // recomposition.
    val drawer = remember(fraction) { SliderTrackDrawer(fraction, true) }
    Canvas(modifier = modifier.height(8.dp), onDraw = drawer)
}
