/*
 * Formats and parses kotlinx.datetime values for display. Three LocalDateTime formats produce a
 * zero-padded day-month-year, hour:minute:second, and both joined by a space. formatRemaining
 * reads the system UTC clock and turns the time left until an end instant into either Expired or a
 * RunningState label. parseInstant wraps Instant.parse and logs failures instead of throwing.
 * toDate takes the calendar date in the device's default time zone.
 */
package app.datetime

import logging.LogLevel
import logging.Logger
import navigation.ContentState
import navigation.Expired
import navigation.RunningState
import java.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

object InstantUtils {

    val dateFormat = LocalDateTime.Format {
        dayOfMonth(padding = Padding.ZERO)
        char('-')

        monthNumber(padding = Padding.ZERO)
        char('-')

        year(Padding.ZERO)
    }

    val timeFormat = LocalDateTime.Format {
        hour(Padding.ZERO)
        char(':')

        minute(Padding.ZERO)
        char(':')

        second(Padding.ZERO)
    }

    val dateTimeFormat = LocalDateTime.Format {
        dateTime(dateFormat)

        char(' ')

        dateTime(timeFormat)

    }


    // Expired once endDate has passed, otherwise the remaining whole days or h:mm:ss.
    fun formatRemaining(endDate: Instant): ContentState {
        val now: Instant = Clock.systemUTC().instant().toKotlinInstant()
        val remaining: Duration = endDate.minus(now)

        return if (remaining.isNegative()) Expired
        else {
            // Whole days are truncated, so 1 day 23 hours shows "1 Days", and anything under 24
            // hours falls through to the clock form.
            if (remaining.toLong(DurationUnit.DAYS) > 0) {
                RunningState("${remaining.toLong(DurationUnit.DAYS)} Days")
            } else {
                // Hours stay unpadded, while minutes and seconds wrap at 60 and pad to two digits:
                // 3h 5m 7s gives "3:05:07". Exactly zero remaining is not negative and gives
                // "0:00:00".
                val h: Int = remaining.toLong(DurationUnit.HOURS).toInt()
                val m: Int = (remaining.toLong(DurationUnit.MINUTES) % 60).toInt()
                val s: Int = (remaining.toLong(DurationUnit.SECONDS) % 60).toInt()
                RunningState(
                    "$h:" + "${m}".padStart(2, '0') + ":" + "${s}".padStart(
                        2, '0'
                    )
                )
            }
        }
    }

    fun parseInstant(dateTimeString: String): Instant? {
        // Any exception from parsing is caught, logged as a warning along with the input, and
        // turned into null.
        val instant: Result<Instant> = runCatching { Instant.parse(dateTimeString) }
        return instant.onFailure { Logger.log(LogLevel.WARNING, it, "Failed to parse Instant from $dateTimeString") }
            .getOrNull()
    }

    fun toDate(instant: Instant): LocalDate {
        // The date depends on the system default zone, so the same instant can give different
        // dates on different devices.
        val date = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
        return date
    }

}
