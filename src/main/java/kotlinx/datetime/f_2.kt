package kotlinx.datetime

/** kotlinx-datetime's instant arithmetic (InstantKt) under its shrunk name. */
object f_2 {
    /** The whole number of [unit]s from [start] to [end] (start.until(end, unit)). */
    @JvmStatic
    fun a(start: Instant, end: Instant, unit: DateTimeUnit.TimeBased): Long = start.until(end, unit)
}
