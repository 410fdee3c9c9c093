package kotlinx.datetime

/** The kotlinx-datetime Instant of a java.time.Instant, as compiled code builds it (Instant(value)). */
fun Instant(value: java.time.Instant): Instant = value.toKotlinInstant()
