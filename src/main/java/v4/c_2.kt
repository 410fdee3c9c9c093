/*
 * x fills "%s" placeholders from left to right. a takes OutlinedText's arguments in a packed
 * positional form: it unpacks the colours and the font size, resolves each defaults bit, bundles
 * the result into OutlinedTextArgs and runs the composable lambda outlinedTextOf with the caller's
 * composer.
 */
package v4

import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.ui.text.OutlinedText
import B6.TextUnits
import B6.unpack

/** Guava's lenient string format and the app's outlined text, merged under one shrunk name. */
object c_2 {
    /**
     * Guava's Strings.lenientFormat: each "%s" of [template] takes the next of [args]; arguments
     * left over are appended in square brackets.
     */
    @JvmStatic
    fun x(template: String, vararg args: Any?): String {
        // Reserves room for the template plus about 16 characters per argument, so short arguments
        // do not force the buffer to grow.
        val builder = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            // Searches from start, just past the last placeholder used, so placeholders are
            // consumed left to right.
            val placeholder = template.indexOf("%s", start)
            // With fewer placeholders than arguments the loop stops here, and the leftover
            // arguments go into brackets below.
            if (placeholder == -1) break
            // Copies the literal text before the placeholder, then the argument; StringBuilder
            // writes a null argument as "null".
            builder.append(template, start, placeholder).append(args[index++])
            start = placeholder + 2
        }
        // Copies the rest of the template, including placeholders left unfilled; for example,
        // x("%s and %s", 1) gives "1 and %s".
        builder.append(template, start, template.length)
        // For example, x("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (index < args.size) {
            builder.append(" [").append(args[index++])
            while (index < args.size) builder.append(", ").append(args[index++])
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * OutlinedText as compiled callers call it: colours and text units packed into Longs, the
     * caller's composer, and bit i of [defaults] leaving parameter i at its default (5 is the
     * font style and 7 the font family, never passed). The slots OutlinedText does not have
     * (letter spacing, line height, overflow, soft wrap, line counts, layout callback, style) are
     * left at their defaults by every caller and are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        text: String,
        modifier: Modifier?,
        color: Long,
        outlineColor: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        stroke: Stroke,
        outlineBrush: Brush?,
        fillBrush: Brush?,
        shadow: Shadow?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // True when bit index of defaults is clear, meaning the caller supplied that parameter.
        // For example, defaults 6 (bits 1 and 2) leaves both modifier and color at their
        // fallbacks.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // Each parameter whose bit is set falls back to Modifier, Color.Unspecified,
        // TextUnit.Unspecified or null, and a null modifier becomes Modifier even when supplied.
        // Colours arrive as a Color's raw bits held in a Long, which toULong restores unchanged.
        // stroke has no bit and is always used as given.
        val args = OutlinedTextArgs(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            outlineColor = if (given(3)) Color(outlineColor.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) TextUnits.unpack(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            textAlign = if (given(10)) textAlign else null,
            stroke = stroke,
            outlineBrush = if (given(19)) outlineBrush else null,
            fillBrush = if (given(20)) fillBrush else null,
            shadow = if (given(21)) shadow else null,
        )
        // Hands the bundled arguments to outlinedTextOf with the caller's composer and 0 for the
        // Int argument.
        compiledComposable<(OutlinedTextArgs, Composer, Int) -> Unit>(outlinedTextOf)(args, composer, 0)
    }

    /**
     * Carries only the parameters OutlinedText takes, with defaults already resolved, so the
     * composable lambda needs a single argument.
     */
    private class OutlinedTextArgs(
        val text: String,
        val modifier: Modifier,
        val color: Color,
        val outlineColor: Color,
        val fontSize: TextUnit,
        val fontWeight: FontWeight?,
        val textAlign: TextAlign?,
        val stroke: Stroke,
        val outlineBrush: Brush?,
        val fillBrush: Brush?,
        val shadow: Shadow?,
    )

    /**
     * Created once with the object; it maps every field of OutlinedTextArgs onto OutlinedText's
     * named parameters.
     */
    private val outlinedTextOf: @Composable (OutlinedTextArgs) -> Unit = { a ->
        OutlinedText(
            text = a.text, modifier = a.modifier, color = a.color, outlineColor = a.outlineColor, fontSize = a.fontSize,
            fontWeight = a.fontWeight, textAlign = a.textAlign, stroke = a.stroke, outlineBrush = a.outlineBrush,
            fillBrush = a.fillBrush, shadow = a.shadow,
        )
    }
}
