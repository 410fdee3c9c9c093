/*
 * Draws a progress bar through the vertical middle of the canvas, with a thickness equal to the
 * canvas height. A rounded background line spans the full length. Over it, a fill line with square
 * ends runs from the start to the given fraction of that length.
 */
package app.offers.timeline

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class SliderTrackDrawer(val fraction: Float, val inset: Boolean) : (DrawScope) -> Unit {
   override fun invoke(scope: DrawScope) {
      // With inset, the round caps stay inside the canvas.
      val edge: Float = if (inset) scope.size.height / 2 else 0.0F
      val start = Offset(edge, scope.size.height / 2.0F)
      val end = Offset(scope.size.width - edge, scope.size.height / 2.0F)
      // Take width 200, height 20 and inset on: the line runs from x 10 to x 190, so a fraction of
      // 0.5 ends the fill at x 100.
      val progressEnd = Offset(
         fraction.coerceIn(0.0F, 1.0F) * (end.x - start.x) + start.x,
         scope.size.height / 2.0F
      )
      scope.drawLine(Color(4293848814L), start, end, scope.size.height, StrokeCap.Round)
      if (fraction != 0.0F) {
         val colors: List<Color> = listOf(Color(4292251930L), Color(4293771291L), Color(4294952960L))
         scope.drawLine(
            androidx.credentials.playservices.controllers.BeginSignIn.a_2.q(colors),
            start,
            progressEnd,
            scope.size.height,
            StrokeCap.Butt
         )
      }
   }
}
