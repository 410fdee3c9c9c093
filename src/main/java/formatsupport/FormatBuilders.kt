package formatsupport

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.CachedFormatStructure

/** kotlinx-datetime's format builders' shared members. */
internal object FormatBuilders {
    /** builder.build(): the structure appended so far. */
    @JvmStatic
    fun <T> build(builder: AbstractDateTimeFormatBuilder<T, *>): CachedFormatStructure<T> = builder.build()
}
