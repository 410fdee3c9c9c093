package android.support.v4.media.session

/**
 * The arguments a notification carries for the screen it opens.
 */
abstract class a_2(@JvmField val kind: Int) {
    /** Statics R8 merged into this class (kotlinx-datetime's format-builder defaults, below). */
    companion object
}

typealias AppMetrikaNotificationArgs = a_2

/** builder.year(): the year, zero-padded to four digits (kotlinx-datetime's default). */
fun a_2.Companion.b0(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.year()

/** builder.monthNumber(): the month, zero-padded to two digits. */
fun a_2.Companion.A(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.monthNumber()

/** builder.dayOfMonth(): the day, zero-padded to two digits. */
fun a_2.Companion.q(builder: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate) = builder.dayOfMonth()
