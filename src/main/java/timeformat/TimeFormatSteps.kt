package timeformat

import kotlinx.datetime.format.DateTimeFormatBuilder

/** The time fields of kotlinx-datetime's format builders, with their default (zero) padding. */
object TimeFormatSteps {
    /** hour(): two digits. */
    @JvmStatic
    fun hour(builder: DateTimeFormatBuilder.WithTime) = builder.hour()

    /** minute(): two digits. */
    @JvmStatic
    fun minute(builder: DateTimeFormatBuilder.WithTime) = builder.minute()
}
