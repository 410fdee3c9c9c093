/*
 * Forwards a Material 3 Text call that includes a font style to a3_2.text, which unpacks the
 * arguments and draws the text. Callers set the defaults bits exactly as for a3_2.b, because the
 * bit positions follow Text's full parameter list.
 */
package S

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Material 3's Text (TextKt) as compiled callers call it: colours and text units packed into Longs,
 * the caller's composer, and bit i of defaults leaving parameter i at its default. The font family
 * (parameter 6) is not passed and always stays at its default. It runs [a3_2]'s Text.
 */
object CardText {
    /**
     * The changed words are dropped. Null goes in the font-family slot and bit 6 is forced on, so
     * a3_2.text resets that slot to null whatever the caller's mask says. For example, defaults 0
     * arrives there as 64, and every other argument counts as given.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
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
    ) = a3_2.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults or (1 shl 6),
    )
}
