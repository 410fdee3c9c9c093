package datetimeformat

/** kotlinx-datetime's builder of a date-time format (DateTimeFormatBuilder.WithDateTime). */
typealias DateTimeFormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTime
