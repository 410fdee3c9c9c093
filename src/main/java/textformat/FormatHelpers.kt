package textformat

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

/** kotlinx-datetime's format builder helpers (DateTimeFormatBuilderKt). */
object FormatHelpers {
    /** builder.char(value): a literal character. */
    @JvmStatic
    fun appendChar(builder: DateTimeFormatBuilder, value: Char) = builder.char(value)
}
