/*
 * Draws outlined text by stacking two Text composables with the same content and base style. The
 * first draws only the outline (stroke draw style) and the shadow. The second draws the fill over
 * it. A brush, when given, takes precedence over the matching color.
 */
package app.ui.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Text with an outline: the text drawn with [stroke] in [outlineColor] (or [outlineBrush]), and the
 * filled text in [color] (or [fillBrush]) on top. [shadow] falls behind the outline.
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    outlineColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    stroke: Stroke,
    outlineBrush: Brush? = null,
    fillBrush: Brush? = null,
    shadow: Shadow? = null,
) {
    // The theme's text style with size, weight and alignment merged in. Unspecified values keep
    // the theme's, and a null textAlign becomes Unspecified for the same reason.
    val base = LocalTextStyle.current.merge(TextStyle(fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign ?: TextAlign.Unspecified))
    // Box stacks its children in order, so the fill is drawn over the outline. Identical text and
    // base style keep the glyphs aligned.
    Box(modifier) {
        Text(
            text = text,
            style = if (outlineBrush != null) {
                // When outlineBrush is given, outlineColor is ignored.
                base.merge(TextStyle(brush = outlineBrush, shadow = shadow, drawStyle = stroke))
            } else {
                // An Unspecified outlineColor keeps the base style's color when merged.
                base.merge(TextStyle(color = outlineColor, shadow = shadow, drawStyle = stroke))
            },
        )
        // The fill has no shadow, so the shadow appears only behind the outline.
        Text(
            text = text,
            style = if (fillBrush != null) base.merge(TextStyle(brush = fillBrush)) else base.merge(TextStyle(color = color)),
        )
    }
}
