package coil3.compose.internal

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The element that draws [painter] and sizes the node to it, as compiled code of coil 3.0 builds it
 * (ContentPainterElement(painter, alignment, contentScale, alpha)); coil 3.3 names it
 * SubcomposeContentPainterElement. No colour filter and no content description; the caller clips.
 */
fun ContentPainterElement(painter: Painter, alignment: Alignment, contentScale: ContentScale, alpha: Float): Modifier =
    SubcomposeContentPainterElement(painter, alignment, contentScale, alpha, null, false, null)
