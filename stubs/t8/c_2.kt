// Stand-in for Compose Rich Editor's RichSpan (com.mohamedrejeb.richeditor, R8's t8.c_2): one span
// of a rich text, covering [start, end) of the text, with its style, parent and children.
package t8

class c_2(
    @JvmField val text: String,
    @JvmField val start: Int,
    /** The span's style (richSpanStyle): a [h_2] for a link. */
    @JvmField val h: Any?,
    /** The enclosing span (parent), null at the top. */
    @JvmField val d: c_2?,
) {
    /** The end of the span's text, exclusive. */
    val end: Int
        get() = start + text.length

    /** The spans inside this one (children). */
    @JvmField
    val b: MutableList<c_2> = mutableListOf()

    override fun toString(): String = text
}
