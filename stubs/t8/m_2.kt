// Stand-in for Compose Rich Editor's RichTextState (com.mohamedrejeb.richeditor, R8's t8.m_2), the
// state of a rich text: its span tree and its last text layout. Only what the link click reads.
package t8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextLayoutResult

class m_2 {
    /** The top-level spans, in text order. */
    @JvmField
    val spans = mutableListOf<c_2>()

    /** The last layout of the text (textLayoutResult). */
    @JvmField
    val h: MutableState<TextLayoutResult?> = mutableStateOf(null)

    /**
     * The innermost span covering the character at [index] (getRichSpanByTextIndex), or null;
     * [ignoreCustomFiltering] is the library's flag and changes nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun c(index: Int, ignoreCustomFiltering: Boolean): c_2? {
        var found: c_2? = null
        var level: List<c_2> = spans
        while (true) {
            val span = level.firstOrNull { index >= it.start && index < it.end } ?: return found
            found = span
            level = span.b
        }
    }
}
