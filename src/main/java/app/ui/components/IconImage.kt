/*
 * Draws decorative images and names the coin drawable that point rewards use as their icon.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.generated.resources.Res
import app.generated.resources.ic_coin
import org.jetbrains.compose.resources.DrawableResource

/** A decorative image ([painter] drawn unscaled in its bounds, no content description). */
@Composable
fun IconImage(painter: Painter, modifier: Modifier = Modifier) {
    // With a null contentDescription, accessibility services skip the image. Its size comes from
    // the modifier or the painter.
    Image(painter = painter, contentDescription = null, modifier = modifier)
}

/** The coin shown by a reward when rewards are points (virtual currency). */
fun badgeIcon(): DrawableResource = Res.drawable.ic_coin
