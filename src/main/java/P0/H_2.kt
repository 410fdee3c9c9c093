package P0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset

/** Whether the text overflows its bounds (hasVisualOverflow). */
fun TextLayoutResult.d(): Boolean = hasVisualOverflow

/** The laid-out paragraphs. */
val TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

/** The character offset at the position packed in [position] (getOffsetForPosition). */
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(Offset(position))

/** getBidiRunDirection: the text direction at [offset]. */
fun TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)

/** getLineForOffset. */
fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)

/** getWordBoundary: the word around [offset], packed as TextRange packs it (start high, end low). */
fun TextLayoutResult.j(offset: Int): Long = getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
