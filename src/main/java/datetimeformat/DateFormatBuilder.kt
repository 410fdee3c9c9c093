package datetimeformat

/** kotlinx-datetime's builder of a date format (DateTimeFormatBuilder.WithDate). */
typealias DateFormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder.WithDate
