package ia

import java.time.ZoneId
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinTimeZone

/** kotlinx-datetime's TimeZone converters (ConvertersKt) under their shrunk name. */
object l_2 {
    /** The TimeZone of [zoneId] (toKotlinTimeZone). */
    @JvmStatic
    fun b(zoneId: ZoneId): TimeZone = zoneId.toKotlinTimeZone()
}
