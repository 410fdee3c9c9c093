/*
 * Holds two reusable kotlinx-datetime formats for LocalDateTime values, each built once when the
 * object loads. a writes only the date part, day first, and b writes only the hour and minute, so
 * a caller uses both to show a full timestamp.
 */
package T3

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.char

/** The app's date-time formats of the notification list under their shrunk name. */
object a_2 {
    /** The date: day, month and year joined by '-'. */
    @JvmField
    val a: DateTimeFormat<LocalDateTime> = LocalDateTime.Format {
        // Day and month use the library's default zero padding to two digits, so day 5 of month 3
        // prints 05-03 before the year.
        dayOfMonth()
        char('-')
        monthNumber()
        char('-')
        year()
    }

    /** The time of day: hour and minute joined by ':'. */
    @JvmField
    val b: DateTimeFormat<LocalDateTime> = LocalDateTime.Format {
        // hour() is the 0 to 23 hour, zero-padded, so nine past seven in the evening prints 19:09.
        hour()
        char(':')
        minute()
    }
}
