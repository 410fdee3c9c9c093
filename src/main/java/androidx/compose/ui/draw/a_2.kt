package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose's paint modifier (PainterModifierKt) under its shrunk name. */
object a_2 {
    /**
     * paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); sizeToIntrinsics
     * is not passed and stays at its default, true, as do a null alignment (Center) and content scale
     * (Inside).
     */
    @JvmStatic
    fun d(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        defaults: Int,
    ): Modifier = modifier.paint(painter, true, alignment ?: Alignment.Center, contentScale ?: ContentScale.Inside, alpha, colorFilter)
}
