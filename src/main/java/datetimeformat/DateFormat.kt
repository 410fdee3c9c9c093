package datetimeformat

/** kotlinx-datetime's LocalDateFormat (a built date format); internal to the library. */
internal typealias DateFormat = kotlinx.datetime.format.LocalDateFormat
