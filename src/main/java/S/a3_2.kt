/*
 * Draws Material 3 Text from arguments packed the way Java-style callers pass them. b and
 * CardText.text both feed text, which reads each defaults bit, unpacks the colour and the three
 * text units and maps the overflow code. It stores the resolved values in a TextArgs, and textOf
 * then calls Text with them under the caller's composer. Bit positions follow Text's full
 * parameter list, so each entry point only forces on the bit of the parameter it lacks.
 */
package S

import B6.TextUnits
import B6.unpack
import W.compiledComposable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material 3's Text (TextKt) under its shrunk name. */
object a3_2 {
    /**
     * Text as compiled callers call it: colours and text units packed into Longs, the caller's
     * composer, and bit i of [defaults] leaving Text's parameter i at its default. The font style
     * (parameter 4) is not passed and always stays at its default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = text(
        text, modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults or (1 shl 4),
    )

    /** Text with all of its compiled parameters; the packed forms and [defaults] bits as for [b]. */
    internal fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        defaults: Int,
    ) {
        // A clear bit means the argument was given: given(3) is true for defaults 0 and false for
        // defaults 8, since 8 is 1 shl 3.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // Each absent argument is replaced by the value Text would use itself: Unspecified for
        // colours and units, null for optional objects, Clip overflow, soft wrap on, unlimited
        // maxLines and one minLine. For example, defaults 6 sets bits 1 and 2, so the modifier
        // becomes Modifier and the colour Color.Unspecified whatever the caller passed.
        val args = TextArgs(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) TextUnits.unpack(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) TextUnits.unpack(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            lineHeight = if (given(10)) TextUnits.unpack(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = if (given(15)) onTextLayout else null,
            style = if (given(16)) style else null,
        )
        // The caller's changed bits go unused; passing 0 tells the lambda nothing about which
        // arguments changed.
        compiledComposable<(TextArgs, Composer, Int) -> Unit>(textOf)(args, composer, 0)
    }

    /**
     * Code 2 gives Ellipsis and 3 gives Visible; every other value, 1 included, falls back to
     * Clip, so an unknown code never throws.
     */
    private fun overflowOf(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * Holds every argument already resolved except the style, which can only be resolved during
     * composition.
     */
    private class TextArgs(
        val text: String,
        val modifier: Modifier,
        val color: Color,
        val fontSize: TextUnit,
        val fontStyle: FontStyle?,
        val fontWeight: FontWeight?,
        val fontFamily: FontFamily?,
        val letterSpacing: TextUnit,
        val textDecoration: TextDecoration?,
        val textAlign: TextAlign?,
        val lineHeight: TextUnit,
        val overflow: TextOverflow,
        val softWrap: Boolean,
        val maxLines: Int,
        val minLines: Int,
        val onTextLayout: ((TextLayoutResult) -> Unit)?,
        /** Null: the local text style. */
        val style: TextStyle?,
    )

    /**
     * Runs under the caller's composer, so LocalTextStyle.current reads the style provided where
     * the text is drawn. A null style becomes that local style, while a given style is used
     * instead of it.
     */
    private val textOf: @Composable (TextArgs) -> Unit = { a ->
        Text(
            text = a.text, modifier = a.modifier, color = a.color, fontSize = a.fontSize, fontStyle = a.fontStyle,
            fontWeight = a.fontWeight,
            fontFamily = a.fontFamily, letterSpacing = a.letterSpacing, textDecoration = a.textDecoration,
            textAlign = a.textAlign, lineHeight = a.lineHeight, overflow = a.overflow, softWrap = a.softWrap,
            maxLines = a.maxLines, minLines = a.minLines, onTextLayout = a.onTextLayout, style = a.style ?: LocalTextStyle.current,
        )
    }
}
